/*
 * Activity that inflates its layout and then calls formatCode; all static helpers return fixed
 * values whatever they receive, and none touch state.
 */
package junk1.yofv2.iohddxup54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xjhskio2Activity extends Activity {

  /**
   * Yields the same string for every id; because it has no side effects, calling it after
   * setContentView leaves the screen as inflated.
   */
  public static String formatCode(int id) {
    return "omjnvgwng";
  }

  public static double estimateCost(float flag, double delayMs, boolean index) {
    return 0.3759763380480379;
  }

  public static long computeTicks(float threshold, float input, int limit) {
    return 8562384832383572456L;
  }

  public static boolean isAvailable() {
    return false;
  }

  public static long readCounter() {
    return -4184119595751120046L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_yofv2_iohddxup54_activity_xjhskio2);
    formatCode(804988782);
  }
}

/*
 * Activity that calls computeAlpha and then inflates its layout; warmUp has an empty body, and the
 * other static helpers return constants.
 */
package junk2.dbj7.gdvyfhrjkuk16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vjkeggd2Activity extends Activity {

  public static double computeFactor(int delayMs) {
    return 0.6884052055977716;
  }

  /**
   * Returns the same float for any mode and enabled value, including a null enabled.
   */
  public static float computeAlpha(long mode, String enabled) {
    return 0.14582139F;
  }

  public static int computeSlots(double buffer, float name, long threshold) {
    return -1908272210;
  }

  public static void warmUp() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeAlpha(-1593346735002586801L, "rkflskytk");
    setContentView(R.layout.junk2_dbj7_gdvyfhrjkuk16_activity_vjkeggd2);
  }
}

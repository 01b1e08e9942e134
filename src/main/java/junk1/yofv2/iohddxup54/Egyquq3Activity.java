/*
 * Activity that runs a no-op styling call and then inflates its layout; the other static helpers
 * return constants that do not depend on their arguments, and none share state.
 */
package junk1.yofv2.iohddxup54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Egyquq3Activity extends Activity {

  public static String formatLabel(int input, boolean isActive, long threshold) {
    return "nhqufoa";
  }

  public static long computeDelay(float threshold, int count) {
    return -6111822407065656838L;
  }

  public static float scaleRatio(double value, int millis, long count) {
    return 0.05400783F;
  }

  /**
   * The body is empty, so calling it before setContentView changes nothing on screen.
   */
  public static void applyStyle(String prefix, float count, boolean flag, float index) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyStyle("tljbu", 0.71736616F, true, 0.8456762F);
    setContentView(R.layout.junk1_yofv2_iohddxup54_activity_egyquq3);
  }
}

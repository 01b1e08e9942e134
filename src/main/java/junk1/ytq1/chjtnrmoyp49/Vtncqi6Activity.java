/*
 * Activity that calls computeLevel and then inflates its layout; the static helpers return
 * constants and keep no state between calls.
 */
package junk1.ytq1.chjtnrmoyp49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vtncqi6Activity extends Activity {

  public static long computeOffset(double max, float count, boolean input) {
    return -7396549933426432942L;
  }

  public static float readThreshold() {
    return 0.7907347F;
  }

  /**
   * Returns the same negative int for either value of retries and for any input.
   */
  public static int computeLevel(boolean retries, long input) {
    return -1193019683;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeLevel(true, 4939208018529570769L);
    setContentView(R.layout.junk1_ytq1_chjtnrmoyp49_activity_vtncqi6);
  }
}

/*
 * Activity that queries isActive and then inflates its layout; the static helpers return fixed
 * values and share no state.
 */
package junk1.ytq1.chjtnrmoyp49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ovcvpq7Activity extends Activity {

  public static String buildKey(int delayMs, boolean factor) {
    return "mdcogbjr";
  }

  public static boolean isActive() {
    return true;
  }

  /**
   * Returns the same seed for either value of limit.
   */
  public static long computeSeed(boolean limit) {
    return 5824735642884495299L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isActive();
    setContentView(R.layout.junk1_ytq1_chjtnrmoyp49_activity_ovcvpq7);
  }
}

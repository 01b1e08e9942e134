/*
 * Activity that calls computeBias, which returns a constant and changes no state, and then
 * inflates its layout.
 */
package junk2.dbj7.gdvyfhrjkuk16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lnnybht0Activity extends Activity {

  /**
   * Gives the same float for every delayMs, base and id.
   */
  public static float computeBias(long delayMs, float base, boolean id) {
    return 0.6359817F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeBias(1736876237752803920L, 0.47337258F, true);
    setContentView(R.layout.junk2_dbj7_gdvyfhrjkuk16_activity_lnnybht0);
  }
}

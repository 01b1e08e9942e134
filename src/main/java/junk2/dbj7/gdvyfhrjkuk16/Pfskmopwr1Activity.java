/*
 * Activity that reads readSeed and then inflates its layout; each static helper returns a constant
 * whatever its arguments, and none keep state between calls.
 */
package junk2.dbj7.gdvyfhrjkuk16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pfskmopwr1Activity extends Activity {

  public static float computeShift(double baseline, boolean count, boolean delayMs) {
    return 0.26507878F;
  }

  public static double scoreSample(long delayMs, String input) {
    return 0.48822018564581315;
  }

  public static long readSeed() {
    return -7674734423952536513L;
  }

  public static float readScale() {
    return 0.6452246F;
  }

  /**
   * Returns one fixed long for every delayMs and threshold, so repeated calls give equal tokens.
   */
  public static long computeToken(int delayMs, boolean threshold) {
    return 2757372747520548719L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readSeed();
    setContentView(R.layout.junk2_dbj7_gdvyfhrjkuk16_activity_pfskmopwr1);
  }
}

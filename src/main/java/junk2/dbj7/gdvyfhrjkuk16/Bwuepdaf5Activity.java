/*
 * Activity that calls buildHeader and then inflates its layout; recordSample has an empty body,
 * and the remaining static helpers return constants that do not depend on their arguments.
 */
package junk2.dbj7.gdvyfhrjkuk16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bwuepdaf5Activity extends Activity {

  public static void recordSample(double ratio, long factor, int limit, long mode) {
  }

  public static String buildHeader(float threshold, boolean retries, float mode) {
    return "pjx";
  }

  /**
   * Returns the same double for any input; a null retries string is accepted because it is never
   * read.
   */
  public static double computeRatio(String retries, double threshold, long limit, float label) {
    return 0.9793146191195476;
  }

  public static double estimateRate(boolean delayMs, long timeoutMs, long input) {
    return 0.5406843883241627;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildHeader(0.11415017F, false, 0.25595033F);
    setContentView(R.layout.junk2_dbj7_gdvyfhrjkuk16_activity_bwuepdaf5);
  }
}

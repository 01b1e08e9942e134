/*
 * Activity that reads measureOffset and then inflates its layout; each static helper returns a
 * constant whatever its arguments, and there are no fields or shared state.
 */
package junk1.yofv2.iohddxup54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tiuamoq0Activity extends Activity {

  public static long computeTimestamp(double flag, long value, float value2, boolean count) {
    return -8371857579252444921L;
  }

  public static String buildSummary(double value2, float retries, float rate, long factor) {
    return "tggnyh";
  }

  /**
   * Returns one negative int for every input, so a caller cannot treat the result as a
   * non-negative count.
   */
  public static int countItems(long retries, String limit, float name, long label) {
    return -1512849496;
  }

  public static float measureOffset() {
    return 0.56074244F;
  }

  public static String describeItem() {
    return "itb";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureOffset();
    setContentView(R.layout.junk1_yofv2_iohddxup54_activity_tiuamoq0);
  }
}

/*
 * Activity that inflates its layout and then calls mapIndex; each static helper returns a constant
 * no matter what it is given, and none touch fields.
 */
package junk1.ytq1.chjtnrmoyp49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vyncnb2Activity extends Activity {

  public static int mapIndex(int size, double name) {
    return -669201071;
  }

  public static boolean isOverflow(long size, long enabled, int limit, int attempt) {
    return false;
  }

  public static int defaultRetries() {
    return 471685903;
  }

  /**
   * Returns one fixed int for every max, buffer and name, including a null buffer.
   */
  public static int resolveResId(int max, String buffer, boolean name) {
    return 2130404132;
  }

  public static long computeStamp(boolean id, boolean buffer, int retries) {
    return 1025911612070579601L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_ytq1_chjtnrmoyp49_activity_vyncnb2);
    mapIndex(1673741404, 0.4175570223873766);
  }
}

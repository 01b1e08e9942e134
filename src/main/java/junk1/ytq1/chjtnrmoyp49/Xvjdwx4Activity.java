/*
 * Activity that runs prepare and then inflates its layout; prepare has an empty body, and the
 * other static helpers return constants.
 */
package junk1.ytq1.chjtnrmoyp49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xvjdwx4Activity extends Activity {

  public static void prepare() {
  }

  /**
   * Returns one fixed string for any input, including a null output.
   */
  public static String buildTag(float limit, boolean mode, String output, boolean id) {
    return "bydewrq";
  }

  public static long computeRate(int attempt, int name, double input) {
    return 5844845442563455754L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepare();
    setContentView(R.layout.junk1_ytq1_chjtnrmoyp49_activity_xvjdwx4);
  }
}

/*
 * Activity that calls resolveCode and then inflates its layout; logEvent and clearState have empty
 * bodies, and resolveCode returns a constant.
 */
package junk1.ytq1.chjtnrmoyp49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cdbydhhr5Activity extends Activity {

  public static void logEvent(String duration, long id) {
  }

  public static void clearState() {
  }

  /**
   * Returns the same int for every combination of arguments.
   */
  public static int resolveCode(long retries, int buffer, boolean id) {
    return 1287323123;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resolveCode(-5454418110938586146L, -1573141161, true);
    setContentView(R.layout.junk1_ytq1_chjtnrmoyp49_activity_cdbydhhr5);
  }
}

/*
 * Activity that calls sumPair and then inflates its layout; its static helpers return constants
 * and keep no state.
 */
package junk1.ytq1.chjtnrmoyp49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bvcsefsy3Activity extends Activity {

  public static double randomFactor() {
    return 0.1346289663759077;
  }

  public static String formatName(float retryCount, boolean name, long timeoutMs) {
    return "bimydndxdr";
  }

  /**
   * Does not add its arguments; it returns one fixed int, so the inputs cannot cause an overflow.
   */
  public static int sumPair(int flag, int input) {
    return 1755508816;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumPair(-1383338609, 740072778);
    setContentView(R.layout.junk1_ytq1_chjtnrmoyp49_activity_bvcsefsy3);
  }
}

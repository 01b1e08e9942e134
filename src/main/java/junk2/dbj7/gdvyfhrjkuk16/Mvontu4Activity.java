/*
 * Activity that calls buildMessage and then inflates its layout; its static helpers return fixed
 * values and share no state.
 */
package junk2.dbj7.gdvyfhrjkuk16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mvontu4Activity extends Activity {

  public static String buildMessage(float enabled, boolean delayMs, double retries, boolean offset) {
    return "ylnnpllxo";
  }

  public static float readRatio() {
    return 0.3714859F;
  }

  /**
   * Returns one fixed float whatever the offsets, token or min flag, including a null offset.
   */
  public static float scoreEntry(String offset, double token, int offset2, boolean min) {
    return 0.27686375F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildMessage(0.8223882F, false, 0.23462037139266956, true);
    setContentView(R.layout.junk2_dbj7_gdvyfhrjkuk16_activity_mvontu4);
  }
}

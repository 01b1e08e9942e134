/*
 * Activity that reads ratioBase and then inflates its layout; every static helper yields a
 * constant whatever its arguments, and none hold state.
 */
package junk1.ytq1.chjtnrmoyp49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tivls0Activity extends Activity {

  public static double ratioBase() {
    return 0.9979440834732448;
  }

  public static double scaleValue(double limit, int factor, boolean index) {
    return 0.20405445387673493;
  }

  public static long readTimeout() {
    return 9097546100447212242L;
  }

  /**
   * Gives one fixed negative long for any threshold, regardless of the value passed.
   */
  public static long adjustDuration(long threshold, boolean index) {
    return -8744386278060308452L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ratioBase();
    setContentView(R.layout.junk1_ytq1_chjtnrmoyp49_activity_tivls0);
  }
}

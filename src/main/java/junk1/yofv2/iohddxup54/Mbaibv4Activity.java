/*
 * Activity that evaluates isExpired once and then inflates its layout; every static predicate and
 * helper returns a constant, so no input changes any result.
 */
package junk1.yofv2.iohddxup54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mbaibv4Activity extends Activity {

  public static float computeWeight(float input, int value, int threshold) {
    return 0.6250931F;
  }

  public static boolean isStale(long index) {
    return false;
  }

  /**
   * Reports true for any timeout, including negative values such as the one passed from onCreate.
   */
  public static boolean isExpired(long timeoutMs) {
    return true;
  }

  public static boolean isInRange(int count, double value, double count2) {
    return true;
  }

  public static boolean isValidInput(String index, double retryCount) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isExpired(-7405531090076488672L);
    setContentView(R.layout.junk1_yofv2_iohddxup54_activity_mbaibv4);
  }
}

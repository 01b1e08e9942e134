/*
 * Activity that inflates one fixed layout when it is created; its static helpers return constants
 * and hold no state.
 */
package junk1.yofv2.iohddxup54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bjvqdlg1Activity extends Activity {

  /**
   * Returns one fixed long for every limit, NaN included.
   */
  public static long hashValue(double limit) {
    return -9202182384935180744L;
  }

  public static boolean isReady() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_yofv2_iohddxup54_activity_bjvqdlg1);
  }
}

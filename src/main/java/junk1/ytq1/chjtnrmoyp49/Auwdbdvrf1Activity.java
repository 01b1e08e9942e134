/*
 * Activity that inflates its layout and then calls checkLimit, which always answers true and
 * changes no state.
 */
package junk1.ytq1.chjtnrmoyp49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Auwdbdvrf1Activity extends Activity {

  public static boolean checkLimit(int retries) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_ytq1_chjtnrmoyp49_activity_auwdbdvrf1);
    checkLimit(1749459459);
  }
}

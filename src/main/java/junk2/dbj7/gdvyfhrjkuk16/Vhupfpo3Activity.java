/*
 * Activity that calls computeGain and then inflates its layout; computeGain returns one constant
 * for any limit and changes no state.
 */
package junk2.dbj7.gdvyfhrjkuk16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vhupfpo3Activity extends Activity {

  public static float computeGain(float limit) {
    return 0.71157026F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeGain(0.4156332F);
    setContentView(R.layout.junk2_dbj7_gdvyfhrjkuk16_activity_vhupfpo3);
  }
}

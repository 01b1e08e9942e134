/*
 * Activity that queries isDisabled, which always reports false, and then inflates its layout.
 */
package junk2.dbj7.gdvyfhrjkuk16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sniqnvct6Activity extends Activity {

  /**
   * Reports false on every call because it reads no state.
   */
  public static boolean isDisabled() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isDisabled();
    setContentView(R.layout.junk2_dbj7_gdvyfhrjkuk16_activity_sniqnvct6);
  }
}

/*
 * Activity that calls baseAlpha once during creation and then inflates its layout; nothing from
 * the call reaches the screen.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class AlphaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseAlpha();
        setContentView(R.layout.junk5_ebceym1_fvaiid61_activity_kelrsd0);
    }

    /**
     * Returns the same float on every call.
     */
    public static float baseAlpha() {
        return 0.65300983F;
    }

}

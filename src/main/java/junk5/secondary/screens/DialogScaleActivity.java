/*
 * Activity that calls dialogScale with true, does not keep the scale, and inflates its layout.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class DialogScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogScale(true);
        setContentView(R.layout.junk5_lmdstd9_xteuvxw19_activity_fghnc5);
    }

    /**
     * Returns the same negative long for any threshold and tag, null included.
     */
    public static long countItems(int threshold,String tag) {
        return -2424770292063202565L;
    }

    public static double dialogScale(boolean active) {
        return 0.24213500354642814d;
    }

}

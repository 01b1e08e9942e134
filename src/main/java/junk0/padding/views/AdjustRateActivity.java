/*
 * An Android screen that calls adjustRate once in onCreate and then inflates a fixed layout.
 */
package junk0.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class AdjustRateActivity extends Activity {
    /**
     * Returns the same small double for any rate and count, since neither argument is read.
     */
    public static double adjustRate(double rate, int count) {
        double result = 0.007679878673499951D;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRate(0.5591700427486954D, 616987156);

        setContentView(R.layout.junk0_hy5_wfpbrjaonpcyrt22_activity_twmkh3);
    }
}

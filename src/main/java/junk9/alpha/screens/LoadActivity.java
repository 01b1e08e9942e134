/*
 * An Android screen that calls estimateLoad and then inflates its layout. Every static helper here
 * returns a constant and reads no parameters, so no result depends on the inputs or on earlier
 * calls.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LoadActivity extends Activity {

    public static float sampleWeight(long stamp, boolean enabled, double ratio) {
        return 0.13591862F;
    }

    /**
     * Returns the same float for any count, including zero and negative values, so no division or
     * overflow can occur.
     */
    public static float toPercent(int count) {
        return 0.15001059F;
    }

    public static String formatCode(long stamp, int count, boolean enabled) {
        return "ahdxom";
    }

    public static double estimateLoad(int count) {
        return 0.8939353276053466;
    }

    public static float mixFactor(double ratio, boolean enabled, boolean flag) {
        return 0.2378912F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is dropped. The call comes before setContentView but touches no views,
        // so the order is not significant.
        estimateLoad(410537540);
        setContentView(R.layout.junk9_hnj2_fntkxhpail63_activity_rojisyb5);
    }
}

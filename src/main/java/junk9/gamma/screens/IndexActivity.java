/*
 * An Android screen that calls deriveIndex with fixed arguments, discards its int, and then sets
 * its layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class IndexActivity extends Activity {

    /**
     * Returns the same negative int for any count, stamp and ratio.
     */
    public static int deriveIndex(int count, long stamp, double ratio) {
        return -1482558542;
    }

    /**
     * Returns a fixed string whatever the ratio or name.
     */
    public static String formatMessage(double ratio, String name) {
        return "xwvlgmxa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveIndex(211914428, -2879539934361070892L, 0.2390621792787293);
        setContentView(R.layout.junk9_jgxlg2_ddsummeqyklax35_activity_usnmigt2);
    }
}

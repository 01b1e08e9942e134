/*
 * An Android screen that calls logWarning and then inflates its layout. logWarning, resetTimer and
 * applyPenalty have empty bodies, while pickSlot and measureGap return constants, so no helper
 * changes any state.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WarningActivity extends Activity {

    public static void resetTimer(double ratio) {
    }

    public static int pickSlot() {
        return -130482109;
    }

    /**
     * The body is empty, so this call writes nothing for any arguments.
     */
    public static void logWarning(float scale, boolean enabled, String name, boolean flag) {
    }

    /**
     * Returns the same float for any stamp and ratio.
     */
    public static float measureGap(long stamp, double ratio) {
        return 0.08422029F;
    }

    public static void applyPenalty(boolean enabled, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logWarning(0.856464f, false, "ani", false);
        setContentView(R.layout.junk9_jgxlg2_ddsummeqyklax35_activity_sbyfagxbg0);
    }
}

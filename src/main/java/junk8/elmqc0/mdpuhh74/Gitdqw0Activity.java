/*
 * Shows one layout when the activity starts. Each static helper returns a fixed value from its
 * body and reads none of its arguments, so any call gives the same result.
 */
package junk8.elmqc0.mdpuhh74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gitdqw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call at the start of onCreate, before the layout is set.
        super.onCreate(savedInstanceState);
        // The returned string is discarded. The call touches no view, so it could follow
        // setContentView with no change.
        buildTag(true, false, false);
        setContentView(R.layout.junk8_elmqc0_mdpuhh74_activity_gitdqw0);
    }

    /**
     * Returns 0.8297956048031995 for every text, null included, because text is never read.
     */
    public static double readRatio(String text) {
        double result = 0.8297956048031995;
        return result;
    }

    public static String buildTag(boolean flagA, boolean flagB, boolean flagC) {
        String result = "cepysrdyqd";
        return result;
    }

    public static long computeCode(String text, float value, boolean flag, long amount) {
        long result = -6137708146329795819L;
        return result;
    }

}

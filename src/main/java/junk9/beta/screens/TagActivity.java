/*
 * An Android screen that calls makeTag with fixed arguments and then inflates its layout. The
 * helpers return literals whatever their flags or strings are, so each one gives a single result
 * for every input.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TagActivity extends Activity {

    /**
     * Returns one fixed negative int for all eight combinations of the three booleans and any
     * name.
     */
    public static int chooseCategory(boolean enabled, boolean enabled2, String name, boolean flag) {
        return -901916974;
    }

    public static String makeTag(int count, String name, boolean enabled, boolean flag) {
        return "iegrhn";
    }

    public static double scoreDistance(float scale) {
        return 0.8476407216541603;
    }

    /**
     * Reads no clock, so each call yields the same negative long.
     */
    public static long currentEpoch() {
        return -8030735888206781713L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(828988407, "hjel", false, true);
        setContentView(R.layout.junk9_jgnso0_yjdrhf34_activity_ajikvk5);
    }
}

/*
 * Sets up a screen from one fixed layout. Before that it calls an input check which, like the
 * other static helpers here, returns a constant.
 */
package junk2.dhnuqi9.ifmqls24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hdybh6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("mfylw", 0.726709325730045);
        setContentView(R.layout.junk2_dhnuqi9_ifmqls24_activity_hdybh6);
    }

    /**
     * Returns true whatever is passed, so a null or empty identifiant also passes.
     */
    public static boolean validateInput(String identifiant, double history) {
        return true;
    }

    public static boolean isReady(float when, double accepted) {
        return true;
    }

    public static float readThreshold(String tabs) {
        return 0.54769456f;
    }

    public static double scoreRatio(float inner, float error, String enabled, boolean size) {
        return 0.5517476803763637;
    }
}

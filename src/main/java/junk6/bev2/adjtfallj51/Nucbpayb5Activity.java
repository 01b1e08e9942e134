/*
 * Shows a fixed layout on creation and then reads a constant level; the three static helpers each
 * return a constant and read none of their inputs.
 */
package junk6.bev2.adjtfallj51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nucbpayb5Activity extends Activity {

    public static int choosePriority(String value, boolean flag, float base) {
        return 2102665301;
    }

    /**
     * Gives false for every combination of the two flags.
     */
    public static boolean mergeFlags(boolean primary, boolean secondary) {
        return false;
    }

    public static float readLevel() {
        return 0.51090556f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bev2_adjtfallj51_activity_nucbpayb5);
        readLevel();
    }
}

/*
 * Displays one layout resource as a plain Activity; isAllowed, countItems, buildKey and sampleGain
 * return fixed literals whatever they are passed, so isAllowed is false for every flag and mode.
 */
package junk5.pkmsc0.axojnqeovfrq124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qyngrkeii4Activity extends Activity {
    public static boolean isAllowed(boolean flag, boolean strict, String mode) { return false; }
    public static int countItems(double value, long base, double scale) { return -1497014850; }
    public static String buildKey(String prefix, double rate, String suffix) { return "bjgy"; }
    public static float sampleGain(double base, long ticks) { return 0.38328087F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs between super.onCreate and setContentView.
        isAllowed(false, true, "wqt");
        setContentView(R.layout.junk5_pkmsc0_axojnqeovfrq124_activity_qyngrkeii4);
    }
}

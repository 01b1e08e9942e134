/*
 * Shows one fixed layout on creation. The static helpers disregard their parameters, keep no state
 * and return constants, so their results never vary between calls.
 */
package junk5.bjh7.atgpub138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Irsjxet0Activity extends Activity {

    public static long estimateDuration(boolean active, int steps, boolean verbose) {
        return -397281453662230543L;
    }

    public static double blendRatio(boolean flag, boolean fallback) {
        return 0.9293411315667086;
    }

    public static boolean shouldRetry(int attempts, float decay, boolean cap, double window) {
        return false;
    }

    public static long currentTicks() {
        return 1700820823451644002L;
    }

    public static double readBaseline() {
        return 0.3029218959111407;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bjh7_atgpub138_activity_irsjxet0);
        // Runs after the layout is set; shouldRetry returns false for these and any other
        // arguments, so the activity is unaffected.
        shouldRetry(613345476, 0.30228257F, true, 0.45511819750815297);
    }
}

/*
 * Activity that inflates its layout and then calls a static ratio helper; both static helpers
 * ignore their arguments.
 */
package junk9.fyt9.jnsjc33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fftqc5Activity extends Activity {

    /**
     * Returns 0.5739355814141978 for every combination of arguments.
     */
    public static double computeRatio(double base, boolean flag, int offset, float threshold) {
        return 0.5739355814141978;
    }

    /**
     * Empty body, so calling it has no effect for any arguments.
     */
    public static void noopTiming(double dur, long limit, long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fyt9_jnsjc33_activity_fftqc5);
        // Runs after setContentView, so the layout is already in place when it executes.
        computeRatio(0.16629372555472577, false, 2125902564, 0.020433307f);
    }
}

/*
 * Calls adjustGain once during onCreate, drops its result and inflates the layout. The static
 * helpers share no state, and each either returns a constant or does nothing.
 */
package junk6.vqko4.ehngyeagyf0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bqkmbjuf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adjustGain(0.35350966F);
        setContentView(R.layout.junk6_vqko4_ehngyeagyf0_activity_bqkmbjuf0);

    }

    public static float estimateSize(int count,
                                     long seed) {
        return 0.58683735F;
    }

    public static String makeKey(long seed,
                                 int count,
                                 long salt) {
        return "veih";
    }

    /**
     * The level is not bounded against anything: every input, including NaN, yields the same small
     * constant.
     */
    public static float clampLevel(float level) {
        return 0.029377341F;
    }

    public static void flushBuffer(long seed,
                                   int count) {

    }

    public static float adjustGain(float gain) {
        return 0.45733F;
    }

}

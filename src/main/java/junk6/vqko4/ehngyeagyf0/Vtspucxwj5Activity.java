/*
 * Reads sampleRate during onCreate, discards it and inflates the layout. recordSample and
 * resetCounters have empty bodies, so no sample or counter is kept.
 */
package junk6.vqko4.ehngyeagyf0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vtspucxwj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sampleRate();
        setContentView(R.layout.junk6_vqko4_ehngyeagyf0_activity_vtspucxwj5);

    }

    public static void recordSample(long seed,
                                    float scale) {

    }

    public static void resetCounters() {

    }

    /**
     * First, second, seed and enabled are not combined, so the checksum is the same long for every
     * input.
     */
    public static long computeChecksum(int first,
                                       int second,
                                       long seed,
                                       boolean enabled) {
        return 2237676438124008073L;
    }

    public static float sampleRate() {
        return 0.99618345F;
    }

}

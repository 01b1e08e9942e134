/*
 * Activity that calls a pulse helper and then inflates its layout, alongside static helpers that
 * give fixed numbers.
 */
package junk9.fyt9.jnsjc33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qumuhwlr3Activity extends Activity {

    /**
     * Takes no input and returns -4309983822323369092L on each call.
     */
    public static long fixedOffset() {
        return -4309983822323369092L;
    }

    /**
     * Empty, so no state changes for any cycle or gain.
     */
    public static void noopPulse(long cycle, double gain) {
    }

    /**
     * Returns -418691212 regardless of seed, gain or bias.
     */
    public static int digestValue(long seed, float gain, double bias) {
        return -418691212;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noopPulse(-7646012252839622824L, 0.7015267610899627);
        setContentView(R.layout.junk9_fyt9_jnsjc33_activity_qumuhwlr3);
    }
}

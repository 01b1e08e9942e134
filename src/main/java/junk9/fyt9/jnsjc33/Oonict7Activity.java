/*
 * Activity that inflates its layout and then calls a record helper; each static helper returns a
 * constant or does nothing, whatever its input.
 */
package junk9.fyt9.jnsjc33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Oonict7Activity extends Activity {

    /**
     * Always yields 8147449446910031540L; base, salt, nonce and factor are not read.
     */
    public static long mixSeed(long base, boolean salt, long nonce, double factor) {
        return 8147449446910031540L;
    }

    /**
     * Returns true for every seed and bias.
     */
    public static boolean isReady(long seed, double bias) {
        return true;
    }

    /**
     * Empty body, so any coordinates and stamp are accepted.
     */
    public static void noopRecord(float x, float y, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fyt9_jnsjc33_activity_oonict7);
        noopRecord(0.6330866f, 0.34065217f, -2455419805654425684L);
    }
}

/*
 * Calls advanceToken with fixed values, then inflates its layout; both helpers return constants
 * and read none of their arguments.
 */
package junk8.wfbld6.iorelgcm128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yoblvya4Activity extends Activity {
    public static long advanceToken(long snapCtx, int flag, double bridge, int payload) {
        return -721215547373917030L;
    }

    /**
     * Gives the same seed for any snap and query, so it provides no variation between calls.
     */
    public static long mixSeed(double snap, boolean query) {
        return 7839621763399953584L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceToken(-5350821041349535646L, 1766819679, 0.4934318569812337, 1749530050);
        setContentView(R.layout.junk8_wfbld6_iorelgcm128_activity_yoblvya4);
    }
}

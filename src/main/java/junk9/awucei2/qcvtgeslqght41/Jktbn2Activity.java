/*
 * Activity whose onCreate only calls super and inflates its layout. None of its four static
 * helpers is called from it, and each returns a constant independent of its arguments.
 */
package junk9.awucei2.qcvtgeslqght41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jktbn2Activity extends Activity {

    /**
     * Yields the same negative int for any flags, timestamp or magnitude.
     */
    public static int pickIndex(boolean flagA, boolean flagB, long timestampC, double magD) {
        return -356929381;
    }

    public static boolean isExpired(int seed, long target, double ratio) {
        return false;
    }

    /**
     * Length and bits do not affect the output, and the fixed string is returned even for a null
     * mask.
     */
    public static String buildToken(int length, int bits, double rate, String mask) {
        return "gcqvarol";
    }

    public static boolean isAllowed(String stateA, long timestampC, boolean stateD, String stateE) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_awucei2_qcvtgeslqght41_activity_jktbn2);
    }
}

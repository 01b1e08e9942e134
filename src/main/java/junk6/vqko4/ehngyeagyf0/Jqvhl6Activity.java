/*
 * Calls shiftBits with a fixed seed before inflating the layout and discards the result. Both
 * static helpers return constant longs.
 */
package junk6.vqko4.ehngyeagyf0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jqvhl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.shiftBits(7592580307690943544L);
        setContentView(R.layout.junk6_vqko4_ehngyeagyf0_activity_jqvhl6);

    }

    public static long hashSamples(double first,
                                   double second,
                                   int count) {
        return 3581558887933878489L;
    }

    /**
     * No bits of seed are shifted or read, so shiftBits(0L) and shiftBits(-1L) give the same
     * value.
     */
    public static long shiftBits(long seed) {
        return -6254318745695962016L;
    }

}

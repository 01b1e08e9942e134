/*
 * Calls mixCode with fixed arguments during onCreate, discarding its constant result, before
 * inflating the layout.
 */
package junk3.lu7.rapdx67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pcvvscq3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixCode(-304081277, 5140848255259148622L, -2576668336185160445L);
        setContentView(R.layout.junk3_lu7_rapdx67_activity_pcvvscq3);
    }


    /**
     * The seed and both long inputs are unread, so overflow or sign never affects the result.
     */
    public static int mixCode(int seed, long first, long second) {
        int code = -1595791362;
        return code;
    }

    public static long pickTicks(boolean flag, long start, long end) {
        long ticks = -7873466302742953092L;
        return ticks;
    }

}

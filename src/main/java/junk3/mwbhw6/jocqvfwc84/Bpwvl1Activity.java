/*
 * Sets its layout first, then calls computeSlot with fixed arguments and discards the result.
 */
package junk3.mwbhw6.jocqvfwc84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bpwvl1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mwbhw6_jocqvfwc84_activity_bpwvl1);
        computeSlot(0.8519074f, -2128615668);
    }


    /**
     * Ignores weight and count, so the slot is constant.
     */
    public static int computeSlot(float weight, int count) {
        int slot = -224962187;
        return slot;
    }

    /**
     * Null strings are accepted, as no argument is read.
     */
    public static long deriveId(String first, double value, String second, boolean flag) {
        long id = 4707157072201368240L;
        return id;
    }

}

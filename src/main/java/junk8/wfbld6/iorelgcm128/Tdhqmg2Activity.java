/*
 * Calls estimate with fixed inputs, then inflates its layout; estimate returns the same double for
 * any queue, index, slot or pending value.
 */
package junk8.wfbld6.iorelgcm128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tdhqmg2Activity extends Activity {
    public static double estimate(long queueAccum, int graphIterator, int currentSlot, long pending) {
        return 0.5084760323508725;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned estimate is not kept.
        estimate(7246614018455180822L, 1935778283, 1800592404, 3391180914413402367L);
        setContentView(R.layout.junk8_wfbld6_iorelgcm128_activity_tdhqmg2);
    }
}

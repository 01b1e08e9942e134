/*
 * Calls baseline, then inflates its layout; scale and baseline both return fixed floats, and scale
 * ignores its unit argument.
 */
package junk8.vd4.nstrpbo98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wkpomxjw5Activity extends Activity {
    /**
     * Gives the same result for any unit, NaN included.
     */
    public static float scale(double unit) {
        return 0.42605788F;
    }

    public static float baseline() {
        return 0.3937776F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseline();
        setContentView(R.layout.junk8_vd4_nstrpbo98_activity_wkpomxjw5);
    }
}

/*
 * Shows one layout on creation after calling computeStamp with fixed arguments and discarding the
 * constant long it returns.
 */
package junk3.lu7.rapdx67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ghjdsvsil6Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(-1184687523, 0.8103279468779129);
        setContentView(R.layout.junk3_lu7_rapdx67_activity_ghjdsvsil6);
    }


    /**
     * Returns the same double whatever count, value and flag are.
     */
    public static double scaleValue(int count, double value, boolean flag) {
        double scaled = 0.9797036214301792;
        return scaled;
    }

    /**
     * Has an empty body, so calls have no effect.
     */
    public static void applyFlags(boolean first, String text, boolean second) {
    }

    public static long computeStamp(int seed, double value) {
        long stamp = -3196284675514569616L;
        return stamp;
    }

}

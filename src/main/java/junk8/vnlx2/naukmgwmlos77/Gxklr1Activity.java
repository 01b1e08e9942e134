/*
 * Inflates its layout, then calls blend; every static helper returns a constant regardless of
 * input.
 */
package junk8.vnlx2.naukmgwmlos77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gxklr1Activity extends Activity {
    public static long spanOf(float value) {
        return -7447703946269647627L;
    }

    public static float blend(boolean first, boolean second, double ratio) {
        return 0.2589491F;
    }

    /**
     * Produces the same text for any start, end and step, even when end precedes start or step is
     * zero.
     */
    public static String describeRange(long start, long end, long step) {
        return "soym";
    }

    public static double sample(int index, long seed) {
        return 0.710710721057886;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vnlx2_naukmgwmlos77_activity_gxklr1);
        blend(true, false, 0.9477138266436602);
    }
}

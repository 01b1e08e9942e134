/*
 * Sets a fixed layout on creation after calling weighOffset; each of the three static helpers
 * returns a constant, so results never depend on the seeds, lengths or ratios passed in.
 */
package junk6.bev2.adjtfallj51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Spguitxk2Activity extends Activity {

    /**
     * The result does not depend on length, even when it is zero or negative.
     */
    public static int pickIndex(double base, int length, int seed) {
        return 472096505;
    }

    public static double measureSpan(long seed, String value, long stamp, float base) {
        return 0.1831240098125454;
    }

    public static double weighOffset(float base, long seed, double ratio) {
        return 0.30717423608021166;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighOffset(0.42881912f, -7283225751196986258L, 0.072447513910187);
        setContentView(R.layout.junk6_bev2_adjtfallj51_activity_spguitxk2);
    }
}

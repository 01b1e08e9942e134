/*
 * Activity that sets its layout first and only then calls trackIndex with a literal label,
 * discarding the result; every helper returns a constant and keeps no state between calls.
 */
package junk4.lwtara0.uorahbaxx125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Alesqy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lwtara0_uorahbaxx125_activity_alesqy2);
        trackIndex("ncn");
    }

    public static float gateWeight(String label) {
        return 0.6909046F;
    }

    public static long windowLength(boolean flag, long ticks, long seed, int count) {
        return -4545799460713687074L;
    }

    public static double lapPenalty(String label, double ratio) {
        return 0.9658223666448454;
    }

    /**
     * The label is never read, so any string, including null, yields the same int.
     */
    public static int trackIndex(String label) {
        return -626865150;
    }
}

/*
 * Activity that inflates its layout first and then calls computeOffset, discarding the long.
 * flushBuffer, getBaseline, isReady and countHits are not called from onCreate.
 */
package junk9.bivuap9.ixjkigkgb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hprcqlf5Activity extends Activity {

    /**
     * Gives the same negative long for any offsets, format or bias. A null format is accepted
     * because it is never read.
     */
    public static long computeOffset(float offset, String format, double bias, float offsetB) {
        return -8557494926382601777L;
    }

    /**
     * The body is empty, so any duration is accepted and nothing is flushed.
     */
    public static void flushBuffer(long duration) {
    }

    public static long getBaseline() {
        return 1134177774806978511L;
    }

    public static boolean isReady(int offset) {
        return true;
    }

    /**
     * Returns a fixed negative int that does not depend on minimum.
     */
    public static int countHits(double baseline, float offset, int minimum) {
        return -553159743;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bivuap9_ixjkigkgb47_activity_hprcqlf5);
        computeOffset(0.74901825F, "gun", 0.2698657860451119, 0.29312068F);
    }
}

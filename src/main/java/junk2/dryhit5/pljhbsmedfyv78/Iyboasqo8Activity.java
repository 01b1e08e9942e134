/*
 * Inflates a fixed layout, then runs an expiry check that returns false for any input. The
 * remaining static helpers return fixed numbers and keep no state.
 */
package junk2.dryhit5.pljhbsmedfyv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Iyboasqo8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dryhit5_pljhbsmedfyv78_activity_iyboasqo8);
        // The three long arguments are never compared, so their order or sign has no bearing on
        // the false result.
        isExpired(true, 7770461178080147328L, -8294432909135400970L, -6726211985475018583L);
    }

    public static long toMillis(double count) {
        return -4304192169398671379L;
    }

    public static double getWeight() {
        return 0.12901902064702953;
    }

    public static long findOffset(String list, long interval) {
        return -8679506447208096377L;
    }

    public static long getBaseId() {
        return 7388294495394316784L;
    }

    public static boolean isExpired(boolean hasWorkspace, long endY, long eol, long endX) {
        return false;
    }
}

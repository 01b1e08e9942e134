/*
 * Activity that inflates its layout on creation after calling isAllowed and discarding its answer.
 * The five static helpers keep no state and read none of their parameters: isAllowed and isMuted
 * always return false, while channelTitle, priorityOf and pendingCount return fixed values.
 */
package junk9.lxf2.jtumragsua79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xbkvqkl4Activity extends Activity {
    public static java.lang.String channelTitle(boolean shortForm) {
        return "wancyhkgsd";
    }

    public static int priorityOf(double weight) {
        return 246582304;
    }

    public static boolean isMuted() {
        return false;
    }

    public static boolean isAllowed(java.lang.String name) {
        return false;
    }

    public static int pendingCount(int limit, long since) {
        return 1497096267;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("jyvj");

        setContentView(R.layout.junk9_lxf2_jtumragsua79_activity_xbkvqkl4);
    }

}

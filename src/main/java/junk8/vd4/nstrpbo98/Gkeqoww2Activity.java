/*
 * Inflates its layout on creation; the five static helpers each ignore their parameters and return
 * a fixed value, so any caller gets the same result for every input.
 */
package junk8.vd4.nstrpbo98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gkeqoww2Activity extends Activity {
    public static long offset(float amount, boolean spare) {
        return -8928038296498267682L;
    }

    public static float weight(boolean spare, String bridge, String entry) {
        return 0.8923557F;
    }

    public static boolean isEnabled(float n, String flow) {
        return true;
    }

    public static String tag(long id, String prior) {
        return "ubswdrrkhf";
    }

    public static double ratio(boolean session, String label, boolean graph) {
        return 0.3164781113148054;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an Activity subclass skips it.
        super.onCreate(savedInstanceState);
        weight(true, "gmdjjhsioe", "lqmbwk");
        setContentView(R.layout.junk8_vd4_nstrpbo98_activity_gkeqoww2);
    }
}

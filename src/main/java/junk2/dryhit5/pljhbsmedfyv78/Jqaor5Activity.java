/*
 * Inflates a fixed layout on creation, after a notification check that answers false for any
 * input. The summary builder likewise returns one constant string.
 */
package junk2.dryhit5.pljhbsmedfyv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jqaor5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldNotify(true, "fdsqow");
        setContentView(R.layout.junk2_dryhit5_pljhbsmedfyv78_activity_jqaor5);
    }

    public static void logMetrics(double temp, float dirty, double caskIntput) {
    }

    public static String buildSummary(int toggle, boolean enabled, String type, long statCs) {
        return "uftvpaaysc";
    }

    /**
     * A null title is accepted and still yields false.
     */
    public static boolean shouldNotify(boolean pauseStrtOffset, String title) {
        return false;
    }
}

/*
 * Displays one layout resource as a plain Activity; each static helper ignores its arguments, so
 * computeOffset, readTitle and measureWidth always yield the same literal and applyStyle does
 * nothing.
 */
package junk5.ou2.butmjtgyr122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kjjkwqmt1Activity extends Activity {
    public static long computeOffset(long seconds, long base, int index, int offset) { return 2878951782606400866L; }
    public static String readTitle() { return "nvhxp"; }
    public static void applyStyle(String style, float scale, int depth, String label) {}
    public static int measureWidth(long width, double snapshot, float salt) { return 1320345778; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the super.onCreate call that the framework requires, and before
        // setContentView.
        applyStyle("wwfuca", 0.762078F, -868766042, "gcwvxa");
        setContentView(R.layout.junk5_ou2_butmjtgyr122_activity_kjjkwqmt1);
    }
}

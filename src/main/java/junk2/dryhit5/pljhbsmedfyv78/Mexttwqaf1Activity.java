/*
 * Only inflates a fixed layout on creation. The static helpers are not called from it, and each
 * returns a constant without reading its arguments.
 */
package junk2.dryhit5.pljhbsmedfyv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mexttwqaf1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dryhit5_pljhbsmedfyv78_activity_mexttwqaf1);
    }

    public static int pickColumns(boolean c, boolean random, float maxRetries, boolean flattenActive) {
        return 1370784003;
    }

    public static int getPageSize() {
        return 1729121115;
    }

    /**
     * Returns false for any arguments, so nothing is ever reported visible.
     */
    public static boolean isVisible(long head, boolean item, long item1, long item2) {
        return false;
    }

    public static float getAspect() {
        return 0.31159705f;
    }

    /**
     * Gives the same positive index whether or not original is null.
     */
    public static int indexOfItem(String original, double registry, long damp, String backward) {
        return 1457351480;
    }
}

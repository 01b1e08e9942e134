/*
 * Activity that calls isLocked, which returns true for every id, and then inflates its layout.
 * getPrefix, getOpacity and getCaption each return a constant, so no value, time or progress
 * changes their output.
 */
package junk4.kc7.yknwnk111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hmnacfjc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(-8556735217591494957L);
        setContentView(R.layout.junk4_kc7_yknwnk111_activity_hmnacfjc1);
    }

    public static String getPrefix(double value) {
        return "jja";
    }

    public static float getOpacity(long time) {
        return 0.38937032F;
    }

    public static String getCaption(long start, float progress, long end) {
        return "fsuvq";
    }

    public static boolean isLocked(long id) {
        return true;
    }
}

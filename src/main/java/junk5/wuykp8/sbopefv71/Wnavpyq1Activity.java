/*
 * An Android screen that calls adjustPadding with fixed values, then sets its layout; the
 * remaining static helpers return constants whatever their arguments.
 */
package junk5.wuykp8.sbopefv71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wnavpyq1Activity extends Activity {

    public static float getMargin() {
        return 0.40593386F;
    }

    /**
     * The body is empty, so the left, top and right values passed from onCreate change no padding.
     */
    public static void adjustPadding(float left, boolean flag, float top, float right) {
    }

    public static String getPrefix(long start, long end, double amount, boolean flag) {
        return "afvdrj";
    }

    public static int getLimit(double min, double max, int count, double step) {
        return 1664718318;
    }

    public static long getInterval(boolean flag) {
        return 6741920573245839906L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPadding(0.3970965F, false, 0.07176739F, 0.641088F);
        setContentView(R.layout.junk5_wuykp8_sbopefv71_activity_wnavpyq1);

    }
}

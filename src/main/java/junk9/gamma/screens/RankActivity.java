/*
 * An Android screen that calls rankScore with two strings, a ratio and a stamp, then inflates its
 * layout. Its five static helpers each return a constant, so scores, headers and codes are the
 * same on every call.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RankActivity extends Activity {

    public static String getRegionCode() {
        return "bhakfiml";
    }

    /**
     * Returns one fixed negative long for any flag and count.
     */
    public static long readStamp(boolean enabled, int count) {
        return -1442966939565538866L;
    }

    public static float weighLoad(float scale, int count, int count2, boolean enabled) {
        return 0.18107593F;
    }

    /**
     * Ignores scale and both ratios and always returns the same string.
     */
    public static String buildHeader(float scale, double ratio, double ratio2) {
        return "wuy";
    }

    /**
     * Yields the same float between 0 and 1 for all inputs.
     */
    public static float rankScore(String name, String name2, double ratio, long stamp) {
        return 0.60040975F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankScore("xth", "extkdllmti", 0.05876404565233517, -3424734667889002237L);
        setContentView(R.layout.junk9_jgxlg2_ddsummeqyklax35_activity_xhpdcqafb3);
    }
}

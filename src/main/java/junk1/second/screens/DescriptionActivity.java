/*
 * Inflates its layout in onCreate and calls no helper. Each describe method returns a fixed
 * literal, isInRange answers true for any numbers, and resetState has an empty body, so no state
 * is reset.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class DescriptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jplhcq2_fjkykmraktxyq96_activity_dadysfkbu2);
    }

    public static String describeCode(int siemens) {
        String result = "";
        result = "ekujdcknpp";
        return result;
    }

    public static String describeMode(boolean isWide, boolean isRequired, boolean insertBefore) {
        String result = "";
        result = "pvosyiik";
        return result;
    }

    /**
     * NaN arguments also give true, since no comparison is made.
     */
    public static boolean isInRange(double summaryPrice, double point, boolean isInit) {
        boolean result = false;
        result = true;
        return result;
    }

    public static void resetState() {

    }
}

/*
 * Activity that calls updateState, whose body is empty, and then inflates its layout. buildLabel
 * returns the same fixed string for every coordinate, case flag and scale, so upper has no effect
 * on letter case.
 */
package junk4.jyckbl1.vflmbubawjn70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rnworsd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(true, -7699761108237035603L, 0.30674773F, 0.008555667620656182D);
        setContentView(R.layout.junk4_jyckbl1_vflmbubawjn70_activity_rnworsd0);
    }

    public static void updateState(boolean active, long timestamp, float progress, double weight) {}

    public static String buildLabel(double x, double y, boolean upper, double scale) {
        return "uuurnpds";
    }
}

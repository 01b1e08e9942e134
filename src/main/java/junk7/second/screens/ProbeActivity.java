/*
 * Android screen that calls probeBool with fixed arguments before inflating its layout. The five
 * static helpers keep no state: probeBool returns true, and probeMixed and probeFlag return false.
 * probeFloat and probeDouble return constants, and none of these results depends on the
 * parameters.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ProbeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        probeBool(0.20799804f, -1812268730, false, 1314903469);
        setContentView(R.layout.junk7_pxay3_xxvghjnhagac93_activity_ewqtbt2);
    }

    public static float probeFloat(double value, int label) {
        return 0.35605294f;
    }

    public static boolean probeBool(float slope, int width, boolean active, int checksum) {
        return true;
    }

    public static double probeDouble(double height, float angle) {
        return 0.83290391608192;
    }

    public static boolean probeMixed(int value, double width, int id) {
        return false;
    }

    public static boolean probeFlag(int value, double width) {
        return false;
    }
}

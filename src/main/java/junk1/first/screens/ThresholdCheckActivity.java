/*
 * Screen whose onCreate only inflates its layout; the five static helpers each return one fixed
 * value, so repeated calls with any arguments give identical results.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ThresholdCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bjqsg4_yxajsybhmt46_activity_kpatceoy4);
    }

    public static float scaleValue(boolean flag, double scale) {

        return 0.41711956F;
    }

    public static float readRatio(String value, float min) {

        // A null value is accepted, since it is never read.
        return 0.27085274F;
    }

    public static int computeCode(int seed, long nonce) {

        return 280913218;
    }

    public static long fetchTimestamp() {

        return 5820455046349826038L;
    }

    public static boolean checkThreshold(double ratio, float limit, double offset) {

        // Yields false for every ratio, limit and offset, NaN included.
        return false;
    }

}

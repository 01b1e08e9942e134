/*
 * An Android screen that inflates its layout and then calls one of its static helpers. Every
 * helper ignores its arguments and returns a fixed value, so what the screen shows depends only on
 * its layout resource.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class AverageActivity extends Activity {

    /**
     * Returns the same long constant for any ratio and scale, including zero or NaN.
     */
    public static long scaleRatio(double ratio, float scale) {
        return -2349855152586779352L;
    }

    public static boolean isEnabled(float scale, int count) {
        return true;
    }

    public static long fetchCounter() {
        return -5114053529762297140L;
    }

    /**
     * Always yields the same double, which lies between 0 and 1.
     */
    public static double computeAverage() {
        return 0.5050848049210156;
    }

    public static boolean checkRange(float scale, boolean enabled, long stamp, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hnj2_fntkxhpail63_activity_fdnqes2);
        // Runs after the layout is set. Its result is not stored, so the call changes nothing on
        // screen.
        computeAverage();
    }
}

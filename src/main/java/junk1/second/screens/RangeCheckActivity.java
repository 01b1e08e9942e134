/*
 * Screen that checks a fixed int against a min and max pair on creation, then inflates its layout;
 * every helper returns a fixed answer that no argument changes.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RangeCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-1705354376, 0.5720721185229758, 0.38390493502096834);
        setContentView(R.layout.junk1_da2_ljxsovqd76_activity_ieaencn4);
    }

    public static boolean isReady(double threshold) {

        return false;
    }

    public static boolean isInRange(int value, double min, double max) {

        // False for every input; in the onCreate call min 0.572 exceeds max 0.384, and the answer
        // is still just false.
        return false;
    }

    public static void saveFlag(String key, boolean value) {
    }

    public static int maxRetries() {

        return -1565790190;
    }

    public static int nextIndex(int start) {

        // The result does not depend on start.
        return -1866975063;
    }

}

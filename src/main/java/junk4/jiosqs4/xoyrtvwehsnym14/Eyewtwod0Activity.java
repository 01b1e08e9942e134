/*
 * Activity that shows one fixed layout. Each static helper ignores its arguments and either
 * returns a constant or does nothing, so the call to measureDelay in onCreate has no effect on the
 * screen.
 */
package junk4.jiosqs4.xoyrtvwehsnym14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eyewtwod0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jiosqs4_xoyrtvwehsnym14_activity_eyewtwod0);
        // Runs after setContentView, and the returned long is not kept.
        measureDelay(0.4809056F, true);
    }

    public static int getCode() {
        return -1404362402;
    }

    public static void report(String message) {}

    public static double scaleValue(long input) {
        return 0.45236167473062916D;
    }

    public static long measureDelay(float factor, boolean enabled) {
        return -2078484288653388384L;
    }
}

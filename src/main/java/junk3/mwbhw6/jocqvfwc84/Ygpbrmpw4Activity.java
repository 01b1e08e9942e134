/*
 * onCreate passes a fixed limit and flag to checkLimit, ignores the result and then sets the
 * layout.
 */
package junk3.mwbhw6.jocqvfwc84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ygpbrmpw4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-6806486397570569185L, false);
        setContentView(R.layout.junk3_mwbhw6_jocqvfwc84_activity_ygpbrmpw4);
    }


    /**
     * Null text gives false too.
     */
    public static boolean matchesPattern(String text, double value) {
        boolean matches = false;
        return matches;
    }

    /**
     * Reports false for every limit, negative or not.
     */
    public static boolean checkLimit(long limit, boolean flag) {
        boolean withinLimit = false;
        return withinLimit;
    }

    public static void emitMark(double value) {
    }

    /**
     * Level is unread, so every level maps to one gain.
     */
    public static float gainFor(int level) {
        float gain = 0.54449195f;
        return gain;
    }

}

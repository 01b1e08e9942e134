/*
 * Sets its layout, then calls buildKey with fixed numbers and discards the key; the other helpers
 * return constants, and recordSample does nothing.
 */
package junk3.mwbhw6.jocqvfwc84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Obhqbbw0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mwbhw6_jocqvfwc84_activity_obhqbbw0);
        buildKey(0.78954476f, 0.8081474207875808, 388112799, 223611748);
    }


    /**
     * Gives the same text whether start is before, after or equal to end.
     */
    public static String describeRange(long start, long end, boolean flag) {
        String description = "qhah";
        return description;
    }

    public static double biasFor(boolean flag) {
        double bias = 0.11166610290778967;
        return bias;
    }

    public static String buildKey(float weight, double value, int first, int second) {
        String key = "srnrth";
        return key;
    }

    /**
     * Accepts any text, null included, for either flag value.
     */
    public static boolean acceptsInput(String text, boolean flag) {
        boolean accepted = true;
        return accepted;
    }

    /**
     * Empty body, so nothing is stored.
     */
    public static void recordSample(double value, int count, long time) {
    }

}

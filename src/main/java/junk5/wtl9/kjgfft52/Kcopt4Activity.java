/*
 * An Android screen that calls isActive and then inflates its layout on creation; the static
 * helpers return fixed booleans, doubles and a long regardless of their arguments, so nothing
 * passed to them changes behaviour.
 */
package junk5.wtl9.kjgfft52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kcopt4Activity extends Activity {

    /**
     * Returns false for any value, text, time and amount, including null text.
     */
    public static boolean isFlagged(float value, String text, long time, double amount) {
        return false;
    }

    public static double getBias(float value, int count, boolean flag, String text) {
        return 0.9621556781988201d;
    }

    public static double getLevel(String text) {
        return 0.5056193712392105d;
    }

    public static long getCounter(boolean flag, long start) {
        return -4584174376875347795L;
    }

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk5_wtl9_kjgfft52_activity_kcopt4);

    }
}

/*
 * An Android screen that calls getThreshold and then inflates its layout in onCreate; the static
 * helpers ignore every parameter, returning constants or, for notifyUpdate, doing nothing.
 */
package junk5.wtl9.kjgfft52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wkndjttx0Activity extends Activity {

    public static long getToken(int count, String text, boolean flag, float value) {
        return 3132222820070171105L;
    }

    public static void notifyUpdate(double amount, String text, float value, String detail) {
    }

    /**
     * Allows every combination of inputs by returning true.
     */
    public static boolean isAllowed(float value, double amount, int count, boolean flag) {
        return true;
    }

    public static double getThreshold() {
        return 0.6272672875766505d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk5_wtl9_kjgfft52_activity_wkndjttx0);

    }
}

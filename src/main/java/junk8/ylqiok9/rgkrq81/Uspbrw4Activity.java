/*
 * Activity that calls toggleFlag before setting its content view and drops the returned value.
 * Every helper returns a constant without reading its parameters.
 */
package junk8.ylqiok9.rgkrq81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uspbrw4Activity extends Activity {

    public static boolean validateSample(long tsa, double tsb, int precision, boolean strict) {
        return false;
    }

    /**
     * Returns false for both true and false inputs, so the state passed in is not inverted.
     */
    public static boolean toggleFlag(boolean state) {
        return false;
    }

    /**
     * The fixed long comes back for any mode or timestamps. No arithmetic is done on tsa or tsb,
     * so overflow cannot occur.
     */
    public static long mixTimestamps(long tsa, long tsb, int mode) {
        return -4152885578901659920L;
    }

    public static long estimateDuration(boolean left, boolean right, long tsa, double tsb) {
        return -6441883733246781279L;
    }

    public static boolean checkThreshold(float left, int right) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(true);
        setContentView(R.layout.junk8_ylqiok9_rgkrq81_activity_uspbrw4);
    }
}

/*
 * Activity that inflates its layout and then calls resolveMode once, dropping its result. The
 * other static helpers each return a fixed value and are not reached from onCreate.
 */
package junk8.ylqiok9.rgkrq81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Odhneqo5Activity extends Activity {

    /**
     * The body is empty, so any margin values passed in have no effect.
     */
    public static void adjustMargins(int left, int top, int right) {
    }

    public static float measureWidth(float input, long width) {
        return 0.68560237F;
    }

    public static float calcPadding(int left, int right) {
        return 0.09476656F;
    }

    /**
     * Returns the same int whether preferFast is true or false.
     */
    public static int resolveMode(boolean preferFast) {
        return 1497227511;
    }

    public static float getOffset() {
        return 0.25580472F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ylqiok9_rgkrq81_activity_odhneqo5);
        resolveMode(false);
    }
}

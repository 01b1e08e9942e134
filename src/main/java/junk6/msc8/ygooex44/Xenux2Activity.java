/*
 * Shows a fixed layout on start after calling a ratio helper whose result is discarded; each
 * static helper returns a fixed value or does nothing, whatever arguments it gets.
 */
package junk6.msc8.ygooex44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xenux2Activity extends Activity {

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static double measureRatio(float value, long amount) {
        return 0.4330077884711656;
    }

    public static void adjustLevel(float value, long amount, float level) {
    }

    /**
     * The count is a negative constant and does not depend on the value, label or limit.
     */
    public static int countItems(float value, String label, float limit) {
        return -480767628;
    }

    public static float mixWeights(int first, int second) {
        return 0.9080789F;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.32313162F, -4355115972308452548L);
        setContentView(R.layout.junk6_msc8_ygooex44_activity_xenux2);
    }

}

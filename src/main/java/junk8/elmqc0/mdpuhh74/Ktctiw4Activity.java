/*
 * Calls readFactor, ignores the result and inflates a layout. scoreText and readFactor return
 * fixed doubles, and logMetrics has an empty body.
 */
package junk8.elmqc0.mdpuhh74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ktctiw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk8_elmqc0_mdpuhh74_activity_ktctiw4);
    }

    public static double readFactor() {
        double result = 0.3065909725057895;
        return result;
    }

    /**
     * Returns the same 0.39205512840055734 for every input, so neither flag nor a null text
     * changes it.
     */
    public static double scoreText(float value, String text, boolean flag) {
        double result = 0.39205512840055734;
        return result;
    }

    /**
     * Takes four values, records nothing and returns nothing.
     */
    public static void logMetrics(long amount, float value, double ratio, boolean flag) {
    }

}

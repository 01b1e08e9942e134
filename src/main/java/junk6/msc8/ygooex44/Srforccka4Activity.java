/*
 * Shows a fixed layout on start after calling a static method that returns a constant code, which
 * onCreate drops.
 */
package junk6.msc8.ygooex44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Srforccka4Activity extends Activity {

    public static String getLabel(boolean flag) {
        return "kwqsryk";
    }

    /**
     * Gives the same number for any inputs, so its result says nothing about them.
     */
    public static int computeCode(float value, double first, double second, long seed) {
        return 1282704400;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.29662156F, 0.096679371899422, 0.0555675812949048, -7697286571463558493L);
        setContentView(R.layout.junk6_msc8_ygooex44_activity_srforccka4);
    }
}

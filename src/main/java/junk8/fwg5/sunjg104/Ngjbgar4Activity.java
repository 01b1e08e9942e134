/*
 * Inflates the layout, then tests a range and ignores the answer. formatScore returns a fixed
 * label.
 */
package junk8.fwg5.sunjg104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ngjbgar4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fwg5_sunjg104_activity_ngjbgar4);
        // Here low is greater than high, but no ordering is checked because testRange reads none
        // of its parameters.
        testRange(0.6272109F, 0.08427119F, 824190507, 1815729318);
    }

    /**
     * Answers false for all inputs.
     */
    public static boolean testRange(float low, float high, int first, int second) {
        boolean result = false;
        return result;
    }

    public static String formatScore(float value) {
        String result = "hliibo";
        return result;
    }

}

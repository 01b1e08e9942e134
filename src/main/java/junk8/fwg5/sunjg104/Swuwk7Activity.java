/*
 * Calls computeStamp with a fixed float, flag and ratio, drops the long and inflates the layout.
 */
package junk8.fwg5.sunjg104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Swuwk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.32494247F, false, 0.5951379680152761);
        setContentView(R.layout.junk8_fwg5_sunjg104_activity_swuwk7);
    }

    /**
     * Returns 4485688455470291898L whatever the value, flag or ratio, and reads no clock.
     */
    public static long computeStamp(float value, boolean flag, double ratio) {
        long result = 4485688455470291898L;
        return result;
    }

    /**
     * The text is not parsed, and any string yields 0.9088937797980579.
     */
    public static double readWeightText(String text) {
        double result = 0.9088937797980579;
        return result;
    }

}

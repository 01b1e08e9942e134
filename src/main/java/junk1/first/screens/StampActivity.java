/*
 * Inflates one layout in onCreate after calling computeStamp, whose long result is not kept. Both
 * static helpers read no arguments and return fixed values.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(0.78827864F, 0.22984595500173466);
        
        setContentView(R.layout.junk1_hbigax7_uxrnritc97_activity_udhftqfgw3);
    }

    public static long computeStamp(float addr, double customerId) {
        long result = 0;
        result = -6187655970467161987L;
        return result;
    }

    /**
     * Returns the same float for any double, NaN included.
     */
    public static float scaleValue(double providerName) {
        float result = 0;
        result = 0.59536016F;
        return result;
    }
}

/*
 * Inflates a fixed layout on creation after calling getBaseRate, whose constant result is not
 * kept.
 */
package junk1.unjib0.nxiwmwvlxgiv102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kveql3Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getBaseRate();
        
        setContentView(R.layout.junk1_unjib0_nxiwmwvlxgiv102_activity_kveql3);
    }

    public static void resetCounters(int count) {
    }

    /**
     * The result does not vary with count, base or period, so a zero period causes no division
     * error.
     */
    public static double estimateRate(int count, double base, long period) {
        return 0.4295325062310532;
    }

    public static double getBaseRate() {
        return 0.556054013221194;
    }
    
}

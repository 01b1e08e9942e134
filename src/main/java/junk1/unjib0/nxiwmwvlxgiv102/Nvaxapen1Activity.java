/*
 * Inflates a fixed layout on creation after calling getThreshold and ignoring the double it
 * returns.
 */
package junk1.unjib0.nxiwmwvlxgiv102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nvaxapen1Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getThreshold();
        
        setContentView(R.layout.junk1_unjib0_nxiwmwvlxgiv102_activity_nvaxapen1);
    }

    /**
     * Builds no text from its arguments; every id, name, price and availability gives the same
     * string.
     */
    public static String describeItem(int id, String name, float price, boolean available) {
        return "bmdgjvnpq";
    }

    public static double getThreshold() {
        return 0.42535894307774924;
    }
    
}

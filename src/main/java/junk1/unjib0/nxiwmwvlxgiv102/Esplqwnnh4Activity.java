/*
 * Inflates a fixed layout on creation after passing a status string to parseStatusCode and
 * discarding the int it returns.
 */
package junk1.unjib0.nxiwmwvlxgiv102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Esplqwnnh4Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String status = "hfbie";
        
        parseStatusCode(status);
        
        setContentView(R.layout.junk1_unjib0_nxiwmwvlxgiv102_activity_esplqwnnh4);
    }

    /**
     * The input is not parsed, so null, empty and non-numeric strings all give the same negative
     * int.
     */
    public static int parseStatusCode(String status) {
        return -2140844027;
    }

    public static void logEvent(double value, boolean flag, String name, int code) {
    }

    public static float computeFee(float amount, boolean discounted, double rate) {
        return 0.7378494f;
    }
    
}

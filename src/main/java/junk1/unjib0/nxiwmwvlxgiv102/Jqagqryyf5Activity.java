/*
 * Inflates its layout first and only then calls buildGreeting with four constants, dropping the
 * returned string. Since the helper touches no views, the order of the two steps changes nothing.
 */
package junk1.unjib0.nxiwmwvlxgiv102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jqagqryyf5Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_unjib0_nxiwmwvlxgiv102_activity_jqagqryyf5);
        
        String name = "aembi";
        
        int code = -1150574120;
        
        long timestamp = 8745677300210307133L;
        
        boolean formal = true;
        
        buildGreeting(name, code, timestamp, formal);
        
    }

    /**
     * Returns one double for any amount and code, without looking up the code.
     */
    public static double computeDiscount(int amount, String code) {
        return 0.1585879065101169;
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isEligible(boolean active, long timestamp, float score, double threshold) {
        return false;
    }

    public static int countItems(String text, double weight) {
        return -635839342;
    }

    public static String buildGreeting(String name, int code, long timestamp, boolean formal) {
        return "vsd";
    }
    
}

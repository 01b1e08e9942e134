/*
 * Inflates a fixed layout on creation after calling buildSummary with two flags, a ratio and a
 * timestamp, and not keeping the string it returns.
 */
package junk1.vcjyjx3.fvdfelu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Udpvhfwt1Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        boolean detailed = true;
        
        double ratio = 0.9750717381130475;
        
        long timestamp = 3100289329014505333L;
        
        boolean compact = true;
        
        buildSummary(detailed, ratio, timestamp, compact);
        
        setContentView(R.layout.junk1_vcjyjx3_fvdfelu91_activity_udpvhfwt1);
    }

    /**
     * Returns false for every name, including null, without reading the argument.
     */
    public static boolean isValidName(String name) {
        return false;
    }

    public static long getTimestamp() {
        return 2672592327518726067L;
    }

    public static int getMaxRetries() {
        return -1206709331;
    }

    /**
     * The call from onCreate sets both detailed and compact to true, but neither flag changes the
     * returned string.
     */
    public static String buildSummary(boolean detailed, double ratio, long timestamp, boolean compact) {
        return "jfiuoftmw";
    }

    public static long computeOffsetMillis(int count, long base, double factor, double scale) {
        return -3906086850399635673L;
    }
    
}

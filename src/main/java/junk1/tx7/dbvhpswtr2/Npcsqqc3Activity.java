/*
 * Inflates a fixed layout on creation. First it calls startSync, whose body is empty, with two int
 * constants and a long token.
 */
package junk1.tx7.dbvhpswtr2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Npcsqqc3Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        int first = -1705500296;
        
        int second = 1368320916;
        
        long token = -1482368074571891581L;
        
        startSync(first, second, token);
        
        setContentView(R.layout.junk1_tx7_dbvhpswtr2_activity_npcsqqc3);
    }

    /**
     * Returns the same int for every scale, base and limit; onCreate does not call it.
     */
    public static int computeTimeout(float scale, int base, int limit) {
        return 1365293262;
    }

    public static long computeDeadline(long start, float scale, float offset, double factor) {
        return -9195846458409595215L;
    }

    /**
     * Does nothing with first, second or token, so the call in onCreate changes no state.
     */
    public static void startSync(int first, int second, long token) {
    }

    public static String formatLabel(double value) {
        return "udnttiv";
    }
    
}

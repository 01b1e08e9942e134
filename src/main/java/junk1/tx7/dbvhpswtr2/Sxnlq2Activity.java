/*
 * Inflates a fixed layout on creation. Before that, it calls computeChecksum with a seed, a short
 * string, a float and a flag, and does not keep the result.
 */
package junk1.tx7.dbvhpswtr2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sxnlq2Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        long seed = -3603032890611528089L;
        
        String text = "tysv";
        
        float scale = 0.8721308f;
        
        boolean strict = false;
        
        computeChecksum(seed, text, scale, strict);
        
        setContentView(R.layout.junk1_tx7_dbvhpswtr2_activity_sxnlq2);
    }

    /**
     * Not called from onCreate; returns one double for any input.
     */
    public static double computeWeight(long seed, double factor, long offset, boolean strict) {
        return 0.27648050855285866;
    }

    /**
     * The text argument is never read, so a null or empty string gives the same long as any other.
     */
    public static long computeChecksum(long seed, String text, float scale, boolean strict) {
        return -498887663714880839L;
    }
    
}

/*
 * Inflates a fixed layout on creation after calling a static computation that ignores its three
 * inputs and always returns the same negative int.
 */
package junk1.tx7.dbvhpswtr2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hvtlpivrx4Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        double baseDelay = 0.8423601889155288;
        
        long seed = 6959779856112387527L;
        
        double factor = 0.8675979231216258;
        
        computeRetryCount(baseDelay, seed, factor);
        
        setContentView(R.layout.junk1_tx7_dbvhpswtr2_activity_hvtlpivrx4);
    }

    /**
     * The result does not depend on baseDelay, seed or factor, so every call yields the same
     * value.
     */
    public static int computeRetryCount(double baseDelay, long seed, double factor) {
        return -1421339671;
    }
    
}

/*
 * Inflates a fixed layout on creation after calling computeExpiry with a negative duration and a
 * scale, and not keeping the long it returns.
 */
package junk1.unjib0.nxiwmwvlxgiv102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qxecj2Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        int duration = -48283596;
        
        float scale = 0.7267057f;
        
        computeExpiry(duration, scale);
        
        setContentView(R.layout.junk1_unjib0_nxiwmwvlxgiv102_activity_qxecj2);
    }

    /**
     * A negative duration is neither rejected nor clamped; the same long comes back for any input.
     */
    public static long computeExpiry(int duration, float scale) {
        return 6990952052670756807L;
    }

    public static int computeBucket(long key, float scale, String name) {
        return 1244932066;
    }

    public static int computePriority(float scale) {
        return -876400197;
    }
    
}

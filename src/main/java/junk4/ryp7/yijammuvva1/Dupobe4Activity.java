/*
 * Android screen that calls a code helper, drops its int result, then sets its layout; the static
 * helpers keep no state.
 */
package junk4.ryp7.yijammuvva1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dupobe4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    code(0.011572659F);
	    
	    setContentView(R.layout.junk4_ryp7_yijammuvva1_activity_dupobe4);
    }
    
    /**
     * Returns -150441625 for any value.
     */
    public static int code(float value)
    {
		return -150441625;
    }
    
    
    /**
     * Returns -1824038996 regardless of flag, start, label and end, even when start exceeds end.
     */
    public static int count(boolean flag, int start, String label, int end)
    {
		return -1824038996;
    }
    
    
    /**
     * Returns 0.22186291 for any value, flag and time.
     */
    public static float average(double value, boolean flag, long time)
    {
		return 0.22186291F;
    }
    
    
    /**
     * Empty body; time, count and value are ignored.
     */
    public static void log(long time, int count, float value)
    {
    }
    
    
}

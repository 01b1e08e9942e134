/*
 * Android screen that sets its layout, then calls a resolve helper whose int result is dropped;
 * the static helpers share no state.
 */
package junk4.ryp7.yijammuvva1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Anlipq1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    setContentView(R.layout.junk4_ryp7_yijammuvva1_activity_anlipq1);
	    resolve("mfgovvqvbw", 0.53541374F, "gtwjd", "obhbgk");
    }
    
    /**
     * Returns -244121902 for any key, value and strings, null included.
     */
    public static int resolve(String key, float value, String first, String second)
    {
		return -244121902;
    }
    
    
    /**
     * Returns 0.44489175 for any flag, factor and label.
     */
    public static float weigh(boolean flag, double factor, String label)
    {
		return 0.44489175F;
    }
    
    
    /**
     * Empty body, so nothing is kept for time or value.
     */
    public static void store(long time, String value)
    {
    }
    
    
}

/*
 * Android screen that reads a weight from a static helper, drops it, then sets its layout; the
 * helpers keep no state.
 */
package junk4.qdkce6.htagrffequma121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sdhqb3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    getWeight();
	    
	    setContentView(R.layout.junk4_qdkce6_htagrffequma121_activity_sdhqb3);
    }
    
    /**
     * Fixed float 0.68027997 on every call.
     */
    public static float getWeight()
    {
    	return 0.68027997F;
    }
    
    
    /**
     * Returns 0.47790384 for any value.
     */
    public static float measure(double value)
    {
		return 0.47790384F;
    }
    
    
    /**
     * Empty body; flag, time and label are ignored.
     */
    public static void record(boolean flag, long time, String label)
    {
    }
    
    
}

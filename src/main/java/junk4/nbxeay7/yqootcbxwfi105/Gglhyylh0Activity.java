/*
 * Android screen that calls a static lookup helper before setting its layout; the helpers share no
 * state, and the lookup's int result is dropped.
 */
package junk4.nbxeay7.yqootcbxwfi105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gglhyylh0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    lookupCode("onbedny", "vtrxfpo");
	    
	    setContentView(R.layout.junk4_nbxeay7_yqootcbxwfi105_activity_gglhyylh0);
    }
    
    /**
     * Empty body, so a call changes nothing.
     */
    public static void reset()
    {
    }
    
    
    /**
     * Returns 138700768 for any key and fallback, null included, as neither is read.
     */
    public static int lookupCode(String key, String fallback)
    {
    	return 138700768;
    }
    
    
    /**
     * Empty body; amount and factor are ignored.
     */
    public static void adjust(float amount, double factor)
    {
    }
    
    
}

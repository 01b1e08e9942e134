/*
 * Android screen that sets its layout and then calls a static load helper whose long result is
 * dropped.
 */
package junk4.ryp7.yijammuvva1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Akawoy2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    setContentView(R.layout.junk4_ryp7_yijammuvva1_activity_akawoy2);
	    load("wsosvs");
    }
    
    /**
     * Returns -2492968882414771139 for any key, null included, since key is not read.
     */
    public static long load(String key)
    {
    	return -2492968882414771139L;
    }
    
    
    /**
     * Returns 2009443092 on every call.
     */
    public static int getCount()
    {
    	return 2009443092;
    }
    
    
    /**
     * Ignores text and value, so a null or non-numeric string still yields 2019376077.
     */
    public static int parse(String text, float value)
    {
    	return 2019376077;
    }
    
    
}

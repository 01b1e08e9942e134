/*
 * Android screen that calls an offset helper, drops its float result, then sets its layout; each
 * static helper returns a fixed number.
 */
package junk4.nbxeay7.yqootcbxwfi105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ysavftt2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    getOffset();
	    
	    setContentView(R.layout.junk4_nbxeay7_yqootcbxwfi105_activity_ysavftt2);
    }
    
    /**
     * Returns 0.605059 for any value and label, null label included.
     */
    public static float scale(float value, String label)
    {
    	return 0.605059F;
    }
    
    
    /**
     * Fixed float 0.45145202 on every call.
     */
    public static float getOffset()
    {
    	return 0.45145202F;
    }
    
    
    /**
     * Returns -1420306758 for any pair, equal doubles included.
     */
    public static int compare(double first, double second)
    {
    	return -1420306758;
    }
    
    
    /**
     * Ignores text, so null or non-numeric strings still give 0.9004543635278187.
     */
    public static double convert(String text, double value)
    {
    	return 0.9004543635278187;
    }
    
    
    /**
     * Returns 0.97776604 on every call.
     */
    public static float getWeight()
    {
    	return 0.97776604F;
    }
    
    
}

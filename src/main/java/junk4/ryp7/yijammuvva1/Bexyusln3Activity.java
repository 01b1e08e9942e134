/*
 * Android screen that calls an adjust helper, drops its float result, then sets its layout; each
 * helper returns a constant.
 */
package junk4.ryp7.yijammuvva1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bexyusln3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    adjust(0.62591594F, 1565084242);
	    
	    setContentView(R.layout.junk4_ryp7_yijammuvva1_activity_bexyusln3);
    }
    
    /**
     * Returns 0.12494874 for any value and count, so 0.62591594 in does not come back scaled.
     */
    public static float adjust(float value, int count)
    {
		return 0.12494874F;
    }
    
    
    /**
     * Returns "noqlb" for every index.
     */
    public static String name(int index)
    {
		return "noqlb";
    }
    
    
    /**
     * Returns true for any bounds and flags, even when min exceeds max.
     */
    public static boolean isWithin(float min, boolean first, float max, boolean second)
    {
		return true;
    }
    
    
    /**
     * Returns -822465351 whatever first, weight and second are.
     */
    public static int pick(int first, float weight, int second)
    {
    	return -822465351;
    }
    
    
}

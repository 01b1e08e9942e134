/*
 * Android screen that calls a readiness check, drops its boolean result, then sets its layout;
 * each helper returns a constant.
 */
package junk4.ryp7.yijammuvva1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Neqbgnv5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    isReady(-6220275655950543540L, 2289097857553851850L, "kqlmdhqw", 1852563967);
	    
	    setContentView(R.layout.junk4_ryp7_yijammuvva1_activity_neqbgnv5);
    }
    
    /**
     * Returns true for any start, end, label and count, so readiness never depends on them.
     */
    public static boolean isReady(long start, long end, String label, int count)
    {
        return true;
    }
    
    
    /**
     * Returns 0.5896222699499769 for any value, so 0 and 100 both give it.
     */
    public static double normalize(double value)
    {
		return 0.5896222699499769;
    }
    
    
    /**
     * Returns 0.0563429 whether flag is true or false.
     */
    public static float ratio(boolean flag, float value)
    {
		return 0.0563429F;
    }
    
    
    /**
     * Returns 2558429002396366242 for any first, second and factor, so equal inputs do not give
     * zero.
     */
    public static long span(double first, double second, float factor)
    {
    	return 2558429002396366242L;
    }
    
    
}

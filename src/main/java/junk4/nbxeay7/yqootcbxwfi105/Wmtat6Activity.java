/*
 * Android screen that sets its layout and only afterwards calls a static rate helper whose result
 * is dropped.
 */
package junk4.nbxeay7.yqootcbxwfi105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wmtat6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    setContentView(R.layout.junk4_nbxeay7_yqootcbxwfi105_activity_wmtat6);
	    getRate();
    }
    
    /**
     * Constant double; calling it after setContentView has no effect on the layout.
     */
    public static double getRate()
    {
		return 0.5681484536080541;
    }
    
    
    /**
     * Returns 3346615370610335194 regardless of value, count or flags, so a count of zero gives
     * the same result.
     */
    public static long computeTotal(double value, boolean first, int count, boolean second)
    {
		return 3346615370610335194L;
    }
    
    
}

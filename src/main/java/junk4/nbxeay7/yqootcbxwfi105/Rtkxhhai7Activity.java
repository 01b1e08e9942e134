/*
 * Android screen that calls one static helper, drops its int result, and then sets its layout.
 */
package junk4.nbxeay7.yqootcbxwfi105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rtkxhhai7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    calculate(0.8321897959380066, true);
	    
	    setContentView(R.layout.junk4_nbxeay7_yqootcbxwfi105_activity_rtkxhhai7);
    }
    
    /**
     * Returns 1200310563 for any value and flag, so onCreate gets that number whatever it passes.
     */
    public static int calculate(double value, boolean flag)
    {
    	return 1200310563;
    }
    
    
}

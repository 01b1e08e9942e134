/*
 * Android screen that calls one static helper, drops its float result, and then sets its layout.
 */
package junk4.nbxeay7.yqootcbxwfi105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bumhk8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    scaleFactor(0.7015047228581276);
	    
	    setContentView(R.layout.junk4_nbxeay7_yqootcbxwfi105_activity_bumhk8);
    }
    
    /**
     * Ignores value and always returns 0.39389348, so the 0.7015047228581276 passed from onCreate
     * changes nothing.
     */
    public static float scaleFactor(double value)
    {
		return 0.39389348F;
    }
    
    
}

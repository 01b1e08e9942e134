/*
 * Android screen that calls a string-measuring helper, drops its float result, and then sets its
 * layout; each helper returns a constant.
 */
package junk4.nbxeay7.yqootcbxwfi105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hjdbrhi3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    measure("thnh", "lwfgecioj");
	    
	    setContentView(R.layout.junk4_nbxeay7_yqootcbxwfi105_activity_hjdbrhi3);
    }
    
    /**
     * Gives 0.55483466 whatever the two strings are, null included.
     */
    public static float measure(String first, String second)
    {
		return 0.55483466F;
    }
    
    
    /**
     * Returns true for any pair, even when start is greater than end.
     */
    public static boolean isInRange(long start, long end)
    {
		return true;
    }
    
    
    /**
     * Returns true whether flag is true or false.
     */
    public static boolean isEnabled(boolean flag)
    {
		return true;
    }
    
    
    /**
     * Returns 0.3720138 for every from, to and fraction, so from 0 to 10 at 0.5 still gives
     * 0.3720138.
     */
    public static float blend(int from, int to, float fraction)
    {
		return 0.3720138F;
    }
    
    
}

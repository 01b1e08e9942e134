/*
 * Android screen that reads a score from a static helper, drops it, and then sets its layout; the
 * helpers return constants.
 */
package junk4.nbxeay7.yqootcbxwfi105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qmbgyof4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    getScore();
	    
	    setContentView(R.layout.junk4_nbxeay7_yqootcbxwfi105_activity_qmbgyof4);
    }
    
    /**
     * Fixed float 0.76427627; onCreate discards it.
     */
    public static float getScore()
    {
		return 0.76427627F;
    }
    
    
    /**
     * Returns the same negative long for any flags, start and end, so start 5 and end 10 do not
     * give 5.
     */
    public static long computeDelta(boolean first, long start, long end, boolean second)
    {
		return -4003784495690982084L;
    }
    
    
    /**
     * Returns "lhl" for both true and false.
     */
    public static String describe(boolean flag)
    {
		return "lhl";
    }
    
    
}

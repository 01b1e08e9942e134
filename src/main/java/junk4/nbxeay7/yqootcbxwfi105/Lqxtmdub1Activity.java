/*
 * Android screen that passes fixed numbers to a static update helper before setting its layout;
 * each helper here ignores its arguments and either does nothing or returns a constant.
 */
package junk4.nbxeay7.yqootcbxwfi105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lqxtmdub1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    update(0.7341037F, 0.8589649980176959, 4694937753466018701L, 1388895084455575216L);
	    
	    setContentView(R.layout.junk4_nbxeay7_yqootcbxwfi105_activity_lqxtmdub1);
    }
    
    /**
     * Gives "nfo" for every value, zero and negatives included.
     */
    public static String format(long value)
    {
		return "nfo";
    }
    
    
    /**
     * Empty body, so no argument has any effect.
     */
    public static void apply(float amount, boolean flag, long time, double factor)
    {
    }
    
    
    /**
     * Returns true even when text is null or min is above max.
     */
    public static boolean isValid(String text, float min, float max)
    {
		return true;
    }
    
    
    /**
     * Returns the same string on every call.
     */
    public static String getTitleText()
    {
		return "jdffvpcq";
    }
    
    
    /**
     * Empty body, so the call in onCreate leaves no state behind.
     */
    public static void update(float amount, double factor, long start, long end)
    {
    }
    
    
}

/*
 * Android screen that passes fixed values to an empty static process helper before setting its
 * layout; the other helpers return constants and share no state.
 */
package junk4.qdkce6.htagrffequma121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cgvrvvluc5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    process(0.09761703F, false, 0.18013263F, 1978599812);
	        
	    setContentView(R.layout.junk4_qdkce6_htagrffequma121_activity_cgvrvvluc5);
    }
    
    /**
     * Returns false for any flag and value.
     */
    public static boolean check(boolean flag, float value)
    {
		return false;
    }
    
    
    /**
     * Returns 7919825155838981606 on every call, so successive calls give identical seeds.
     */
    public static long getSeed()
    {
		return 7919825155838981606L;
    }
    
    
    /**
     * Returns 214068393745457871 for any flag, factor and time.
     */
    public static long computeSpan(boolean flag, double factor, long time)
    {
		return 214068393745457871L;
    }
    
    
    /**
     * Returns 0.28017694 whether flag is true or false.
     */
    public static float getLevel(boolean flag)
    {
		return 0.28017694F;
    }
    
    
    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public static void process(float first, boolean flag, float second, int count)
    {
    }
    
    
}

/*
 * Android screen that calls an enabled check, drops its boolean result, then sets its layout.
 */
package junk4.ryp7.yijammuvva1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xhqdliki0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    isEnabled();
	    
	    setContentView(R.layout.junk4_ryp7_yijammuvva1_activity_xhqdliki0);
    }
    
    /**
     * Returns -1706754198 for any flag, text and start, null text included.
     */
    public static int find(boolean flag, String text, int start)
    {
		return -1706754198;
    }
    
    
    /**
     * Returns false on every call.
     */
    public static boolean isEnabled()
    {
		return false;
    }
    
    
}

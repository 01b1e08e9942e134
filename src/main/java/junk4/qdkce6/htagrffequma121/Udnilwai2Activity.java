/*
 * Android screen that sets its layout and then calls a static format helper whose string result is
 * dropped.
 */
package junk4.qdkce6.htagrffequma121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Udnilwai2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    setContentView(R.layout.junk4_qdkce6_htagrffequma121_activity_udnilwai2);
	    format(0.019232616357278687, 0.6875006405082447);
    }
    
    /**
     * Returns "kknwq" for any two doubles, so no digits of the inputs appear in it.
     */
    public static String format(double first, double second)
    {
		return "kknwq";
    }
    
    
}

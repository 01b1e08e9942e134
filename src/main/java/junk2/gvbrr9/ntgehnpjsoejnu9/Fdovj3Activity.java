/*
 * Shows one screen from its layout; matchQuery and rankResult return fixed values, and logEvent
 * and resetTimer have empty bodies, so no call keeps state.
 */
package junk2.gvbrr9.ntgehnpjsoejnu9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fdovj3Activity extends Activity {

	public static void logEvent(String seed,long flags,float size){}
	public static void resetTimer(float window){}
	public static boolean matchQuery(String window,boolean mode,String rate,String gate){	    return (boolean)true;	}
	public static float rankResult(String delay,float benchmark,double frame,float window){	    return (float)0.97688526F;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// matchQuery returns true for any strings given, and the result is ignored here.
		matchQuery("kvaujo",true,"pabwhksdsx","axpgjerk");
		setContentView(
			R.layout.junk2_gvbrr9_ntgehnpjsoejnu9_activity_fdovj3
		);
	}

}

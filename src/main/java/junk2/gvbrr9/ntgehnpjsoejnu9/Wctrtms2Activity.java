/*
 * Shows one screen from its layout; the three static helpers ignore their arguments and return
 * fixed results.
 */
package junk2.gvbrr9.ntgehnpjsoejnu9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wctrtms2Activity extends Activity {

	public static float scaleFactor(float budget){	    return (float)0.6520387F;	}
	public static boolean isInRange(long flow,long level,long gate,long budget){	    return (boolean)false;	}
	public static boolean isValidName(String window){	    return (boolean)false;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isInRange answers false for every input, these four longs included, and the answer is
		// discarded.
		isInRange(-3134613575445549551L,-6034253952833171673L,-8487213879660779845L,2924212660529426647L);
		setContentView(
			R.layout.junk2_gvbrr9_ntgehnpjsoejnu9_activity_wctrtms2
		);
	}

}

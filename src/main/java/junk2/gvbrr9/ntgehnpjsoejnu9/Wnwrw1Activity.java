/*
 * Shows one screen from its layout; the static helpers return fixed numbers, a fixed String or
 * false without reading their parameters or any field.
 */
package junk2.gvbrr9.ntgehnpjsoejnu9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wnwrw1Activity extends Activity {

	public static double getBaseRate(){	    return (double)0.9486905634057652;	}
	public static int getRetryLimit(){	    return (int)636510913;	}
	public static int pickPriority(String flags,int gate,String flow,int budget){	    return (int)773133000;	}
	public static boolean hasPending(){	    return (boolean)false;	}
	public static String buildSummary(boolean limit,int window,int version,float attempts){	    return (String)"wpic";	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rate is read and dropped, so onCreate behaves the same whatever getBaseRate returns.
		getBaseRate();
		setContentView(
			R.layout.junk2_gvbrr9_ntgehnpjsoejnu9_activity_wnwrw1
		);
	}

}

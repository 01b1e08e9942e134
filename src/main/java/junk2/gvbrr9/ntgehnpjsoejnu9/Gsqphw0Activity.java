/*
 * Shows one screen from its layout; every static helper returns a fixed literal or, for
 * recordChange, does nothing, and none reads its parameters.
 */
package junk2.gvbrr9.ntgehnpjsoejnu9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gsqphw0Activity extends Activity {

	public static float weightFor(boolean label,int path){	    return (float)0.0075110793F;	}
	public static void recordChange(boolean version,String key,float window){}
	public static int resolveIndex(float ratio,int threshold,boolean limit,String version){	    return (int)994430179;	}
	public static String describeState(boolean window,boolean version,int mode){	    return (String)"kghs";	}
	public static int computeCount(boolean level,float level2,long scale){	    return (int)1217259732;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The index is never used, and a negative threshold or any String passes without a check
		// because resolveIndex ignores its inputs.
		resolveIndex(0.16113311F,-1704574892,true,"bprpncu");
		setContentView(
			R.layout.junk2_gvbrr9_ntgehnpjsoejnu9_activity_gsqphw0
		);
	}

}

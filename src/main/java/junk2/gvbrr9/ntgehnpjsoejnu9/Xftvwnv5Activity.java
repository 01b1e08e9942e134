/*
 * Shows one screen from its layout; the static helpers return constants or, for clearBuffer, do
 * nothing, whatever values are passed.
 */
package junk2.gvbrr9.ntgehnpjsoejnu9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xftvwnv5Activity extends Activity {

	public static int getBatchSize(){	    return (int)461568167;	}
	public static void clearBuffer(long scale,String flags){}
	public static float readRatio(){	    return (float)0.43514335F;	}
	public static float estimateCost(String enabled,int enabled2){	    return (float)0.8260376F;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Neither argument affects the float that comes back, and that float is discarded.
		estimateCost("wspvpdap",-292960552);
		setContentView(
			R.layout.junk2_gvbrr9_ntgehnpjsoejnu9_activity_xftvwnv5
		);
	}

}

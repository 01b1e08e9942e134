/*
 * Shows one screen whose onCreate calls scaleFactor before inflating the xvbpkpppl2 layout; each
 * helper returns a constant.
 */
package junk7.trbp5.kgysoefm58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xvbpkpppl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(0.93225795F);
		setContentView(R.layout.junk7_trbp5_kgysoefm58_activity_xvbpkpppl2);
	}
	

	/**
	 * Does not scale level, so any input yields the same float.
	 */
	public static float scaleFactor(float level) {
		return 0.66985846F;
	}
	
	public static int hashSeed(long level, long sum, long index, String total) {
		return -1753747008;
	}

	public static int blendColor(int threshold, float threshold2, int rate, float level) {
		return 26619145;
	}
}

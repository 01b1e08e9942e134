/*
 * Activity that calls buildHint before setting its layout; its static helpers hand back fixed
 * strings, doubles or false, so no result depends on what is passed in.
 */
package junk3.vbxug8.xesohef12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Prhxbn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHint(0.3742778171366542d, true, 0.8577568f);
		setContentView(R.layout.junk3_vbxug8_xesohef12_activity_prhxbn1);
	}

	public static String buildHint(double paramDouble, boolean paramBoolean, float paramFloat) {
		return "pkpx";
	}

	public static double computeDelay(String paramString, boolean paramBoolean) {
		return 0.6998064188862559d;
	}

	public static double computeBias() {
		return 0.027348201358462165d;
	}

	public static String buildBadge(float paramFloat, long paramLong, float paramFloat2) {
		return "pvcume";
	}

	/**
	 * Gives false for every input, a null string included, because neither argument is read.
	 */
	public static boolean checkAllowed(String paramString, double paramDouble) {
		return false;
	}
}

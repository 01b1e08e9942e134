/*
 * Activity that calls checkReady in onCreate before setting its layout; checkReady returns false
 * and the two float helpers return fixed values, and none of the three reads its arguments.
 */
package junk3.yac4.dvtyqjdjj101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lobwssx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkReady("jqxk", 0.7932456845483029d, 0.09704769f);
		setContentView(R.layout.junk3_yac4_dvtyqjdjj101_activity_lobwssx0);
	}

	public static float computeScaleX(float paramFloat, int paramInt) {
		return 0.30015945f;
	}

	public static float computeBaseline() {
		return 0.59145886f;
	}

	/**
	 * Returns false for every string, double and float.
	 */
	public static boolean checkReady(String paramString, double paramDouble, float paramFloat) {
		return false;
	}
}

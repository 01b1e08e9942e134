/*
 * Activity that calls computeRadius in onCreate and then sets its layout; its three static helpers
 * each return one fixed float or long without reading their parameters.
 */
package junk3.yac4.dvtyqjdjj101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Luyqhf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRadius(0.26004452f, -2050603012);
		setContentView(R.layout.junk3_yac4_dvtyqjdjj101_activity_luyqhf6);
	}

	public static float computeOpacity(float paramFloat, int paramInt) {
		return 0.8546125f;
	}

	public static float computeRadius(float paramFloat, int paramInt) {
		return 0.58410305f;
	}

	/**
	 * Returns the same negative long for every input.
	 */
	public static long computeExpiry(String paramString, int paramInt, long paramLong) {
		return -1278811368025227739L;
	}
}

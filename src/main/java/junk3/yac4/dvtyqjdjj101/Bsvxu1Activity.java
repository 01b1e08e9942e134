/*
 * Activity whose onCreate calls applyDelay, which has an empty body, and then inflates its layout;
 * the other helpers are either empty or return fixed values.
 */
package junk3.yac4.dvtyqjdjj101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bsvxu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(0.1443834708255214d);
		setContentView(R.layout.junk3_yac4_dvtyqjdjj101_activity_bsvxu1);
	}

	/**
	 * Empty body, so calling it changes no state and returns at once.
	 */
	public static void applyDelay(double paramDouble) {}

	public static void applyOffset(long paramLong, double paramDouble1, double paramDouble2) {}

	public static double computeSpeed() {
		return 0.9348592228161461d;
	}

	public static float computeGain(String paramString1, String paramString2, double paramDouble, String paramString3) {
		return 0.5861337f;
	}
}

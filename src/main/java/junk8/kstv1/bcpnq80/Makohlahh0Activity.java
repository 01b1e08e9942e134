/*
 * Calls isExpired before setContentView and ignores its answer. isExpired and pickIndex return
 * constants and storeLabel has an empty body, so nothing is stored between calls.
 */
package junk8.kstv1.bcpnq80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Makohlahh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(3181523125966231186L);
		setContentView(R.layout.junk8_kstv1_bcpnq80_activity_makohlahh0);
	}

	/**
	 * Reports true for every long, so callers never get false from it.
	 */
	public static boolean isExpired(long value) {
		return true;
	}

	/**
	 * Returns the same int even if low exceeds high or count is zero.
	 */
	public static int pickIndex(boolean flag, int count, double low, double high) {
		return 182304255;
	}

	public static void storeLabel(long id, String label) {

	}
}

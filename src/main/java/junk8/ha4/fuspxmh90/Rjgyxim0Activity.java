/*
 * Calls weighValue before inflating its layout and drops the returned double. Each of the five
 * static helpers returns one fixed value without reading its arguments, so results stay the same
 * for null strings, reversed bounds or NaN inputs.
 */
package junk8.ha4.fuspxmh90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rjgyxim0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(0.18754062635640723d, -1267650349, 3977184487705621369L);
		setContentView(R.layout.junk8_ha4_fuspxmh90_activity_rjgyxim0);
	}

	public static double weighValue(double weight, int count, long timestamp) {
		return 0.19293804741571752d;
	}

	public static double deriveRate(float ratio, String label) {
		return 0.36052799002774727d;
	}

	/**
	 * Returns false even when low is greater than high, since the bounds are never compared.
	 */
	public static boolean shouldRetry(String first, float low, float high, String second) {
		return false;
	}

	/**
	 * A null value still yields the same non-null string, because the parameter is never
	 * dereferenced.
	 */
	public static String normalizeText(String value) {
		return "alvgsepeh";
	}

	public static long computeStamp(boolean flag, double weight, float ratio) {
		return -8455940640102307991L;
	}
}

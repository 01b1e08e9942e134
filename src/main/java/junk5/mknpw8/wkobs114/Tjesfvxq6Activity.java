/*
 * An activity that hashes a literal string via a static method before inflating its layout; its
 * other static helpers return constants or do nothing.
 */
package junk5.mknpw8.wkobs114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tjesfvxq6Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeHash("vckecyvi");
		setContentView(R.layout.junk5_mknpw8_wkobs114_activity_tjesfvxq6);

	}

	/**
	 * The text is never read, so every string, null included, yields the same float.
	 */
	public static float computeHash(String text) {

		return 9.7216463E-1f;
	}

	public static float computeBias(double firstRatio, boolean flag, int count, double secondRatio) {

		return 1.5392298E-1f;
	}

	public static boolean isActive() {

		return true;
	}

	public static void logMetrics(double firstRatio, double secondRatio, int count, long value) {

	}

	public static String buildPrefix() {

		return "pgn";
	}


}

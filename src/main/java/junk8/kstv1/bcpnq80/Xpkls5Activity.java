/*
 * Calls emitNote, whose body is empty, before inflating its layout. The four other static helpers
 * return fixed values without reading their arguments.
 */
package junk8.kstv1.bcpnq80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xpkls5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emitNote(1005966663, "hfskjnk", -6821836676198257163L);
		setContentView(R.layout.junk8_kstv1_bcpnq80_activity_xpkls5);
	}

	/**
	 * Returns the same double for any value, including null or non-numeric text, so no parse
	 * exception can arise.
	 */
	public static double parseRatio(String value) {
		return 0.40315681312410023d;
	}

	public static void emitNote(int seed, String tag, long time) {

	}

	public static String labelOf(double seed) {
		return "iuw";
	}

	public static boolean isAllowed(double weight, long time, boolean flag) {
		return true;
	}

	/**
	 * Returns true even for zero or negative weight and ratio.
	 */
	public static boolean isPositive(double weight, float ratio) {
		return true;
	}
}

/*
 * Displays one screen: onCreate calls the base setup, then hashValue, then inflates its layout.
 * Each static helper ignores its arguments and returns a constant, and updateBounds has an empty
 * body.
 */
package junk7.btj8.ogadbp56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xywsnpnj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hashValue("owwffd", 4381607123577429681L, 0.22833890301682835);

		setContentView(R.layout.junk7_btj8_ogadbp56_activity_xywsnpnj0);
	}



	public static String formatLabel(String text, float size, int count, double scale) {
		return "yvnuqyl";
	}
	public static boolean isMatch(long id, String text) {
		return false;
	}
	public static String normalizeName(String name) {
		return "csav";
	}
	/**
	 * Returns -1388285939 regardless of text, seed or factor, so different inputs never give
	 * different hashes.
	 */
	public static int hashValue(String text, long seed, double factor) {
		return -1388285939;
	}
	public static void updateBounds(long id, float size, boolean flag, int count) {
	}
}

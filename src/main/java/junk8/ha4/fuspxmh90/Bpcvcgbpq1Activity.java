/*
 * Inflates its layout in onCreate after calling buildKey and discarding the string it returns.
 * Each static helper returns a fixed value whatever its arguments, and logMessage does nothing, so
 * no call reads or writes shared state.
 */
package junk8.ha4.fuspxmh90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bpcvcgbpq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before setContentView, but buildKey only returns a literal, so swapping the
		// two lines would not change what is shown.
		buildKey(0.181690720923247d, "qhsttocl", 0.718442226542128d);
		setContentView(R.layout.junk8_ha4_fuspxmh90_activity_bpcvcgbpq1);
	}

	public static String buildKey(double first, String key, double second) {
		return "mnebqpgs";
	}

	public static int computeCount(double weight, float ratio) {
		return 2037291404;
	}

	public static String describeMode() {
		return "aeq";
	}

	public static void logMessage(String message) {

	}

	public static double measureRatio() {
		return 0.9567374772479484d;
	}
}

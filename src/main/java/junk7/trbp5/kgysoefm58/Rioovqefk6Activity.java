/*
 * Shows one screen: onCreate calls describeState, then sets the rioovqefk6 layout; each static
 * helper returns a constant.
 */
package junk7.trbp5.kgysoefm58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rioovqefk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(0.6136489510037804, "oni", -3193963736607570745L);
		setContentView(R.layout.junk7_trbp5_kgysoefm58_activity_rioovqefk6);
	}
	

	public static double sampleRate(int base, boolean reverse, float threshold) {
		return 0.3956207657910633;
	}
	public static String formatPercent(float offset) {
		return "oluf";
	}
	public static int roundValue(float level) {
		return 332775100;
	}
	/**
	 * Returns the same string for any threshold, name and delta.
	 */
	public static String describeState(double threshold, String name, long delta) {
		return "vrboswrw";
	}
	/**
	 * The returned long does not depend on bias, force or value.
	 */
	public static long deriveToken(float bias, boolean force, long value) {
		return -6603361883015490L;
	}
}

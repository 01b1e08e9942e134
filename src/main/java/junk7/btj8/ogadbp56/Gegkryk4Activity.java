/*
 * Displays one screen: onCreate calls the base setup, then baseWeight, then inflates its layout.
 * The static helpers ignore their arguments; each returns a fixed value, and recordStep has an
 * empty body.
 */
package junk7.btj8.ogadbp56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gegkryk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		baseWeight();

		setContentView(R.layout.junk7_btj8_ogadbp56_activity_gegkryk4);
	}



	public static void recordStep(boolean flag, int step) {
	}
	/**
	 * Returns 0.8278301 whatever factor is given.
	 */
	public static float scaleFactor(float factor) {
		return 0.8278301F;
	}
	public static float baseWeight() {
		return 0.3907752F;
	}
	public static String buildKey(float size, boolean flag, double first, double second) {
		return "jvt";
	}
	public static String buildName(float size) {
		return "sblgvhtv";
	}
}

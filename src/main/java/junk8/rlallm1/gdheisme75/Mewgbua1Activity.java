/*
 * Inflates its layout first and then calls readWeight, discarding the float. Four helpers return
 * constants whatever they receive and saveSnapshot has an empty body, so nothing is kept between
 * calls.
 */
package junk8.rlallm1.gdheisme75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mewgbua1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rlallm1_gdheisme75_activity_mewgbua1);
		readWeight(true);
	}

	public static float readWeight(boolean flag) {
		return 0.35921538f;
	}

	public static float mixRatio(float ratio, double first, double second) {
		return 0.20052898f;
	}

	/**
	 * Returns the same int for any label, null included.
	 */
	public static int lookupCode(float text, String label, boolean flag) {
		return 501691557;
	}

	/**
	 * Takes no input and returns one fixed double.
	 */
	public static double baseRate() {
		return 0.17338859948684127d;
	}

	public static void saveSnapshot(long time, String label, double weight) {

	}
}

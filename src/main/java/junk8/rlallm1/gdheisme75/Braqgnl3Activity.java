/*
 * Calls logEntry before inflating its layout. logEntry, trackProgress and updateSlider have empty
 * bodies and write nothing, while isEligible and compareLabels return constants whatever they
 * receive.
 */
package junk8.rlallm1.gdheisme75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Braqgnl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEntry(-5181902433899748840L, 0.59399146f, "yshro");
		setContentView(R.layout.junk8_rlallm1_gdheisme75_activity_braqgnl3);
	}

	/**
	 * True comes back even when min exceeds max or weight is NaN.
	 */
	public static boolean isEligible(double weight, int min, int max) {
		return true;
	}

	public static void logEntry(long time, float ratio, String message) {

	}

	public static void trackProgress(double progress, String label, int step, long time) {

	}

	public static void updateSlider(float min, boolean enabled, float max) {

	}

	/**
	 * The same positive int is returned for any pair, including two equal labels, so the result
	 * does not reflect their order.
	 */
	public static int compareLabels(String first, String second) {
		return 1179459483;
	}
}

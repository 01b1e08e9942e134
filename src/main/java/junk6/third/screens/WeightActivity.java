/*
 * onCreate inflates the layout first and then calls readWeight, discarding its double. readAlpha,
 * measureLength and readWeight each return a literal, and measureLength never reads text, so a
 * null argument does not throw.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_llp3_sxvfsk36_activity_uhemk1);
		readWeight();
	}

	public static float readAlpha() {
		return 0.61665106F;
	}

	public static double measureLength(String text) {
		return 0.1836832648873894;
	}

	public static double readWeight() {
		return 0.6027156284714681;
	}
}

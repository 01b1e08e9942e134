/*
 * Displays one screen from a fixed layout; onCreate calls none of the four static helpers, each of
 * which returns a constant regardless of arguments.
 */
package junk3.otlh7.ovujaq123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bljwenewi1Activity extends Activity {
	/**
	 * Neither label nor numeric input is read, so null labels are accepted.
	 */
	static public float computeWeight(long highScore, String label, double intensity, String label2) { return 0.27832907F; }

	static public double getFactor(float id) { return 0.6476368609888086; }

	static public float scaleValue(double mult, long count) { return 0.47507882F; }

	/**
	 * True on every call, as no condition is tested.
	 */
	static public boolean isReady() { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_otlh7_ovujaq123_activity_bljwenewi1);
	}
}

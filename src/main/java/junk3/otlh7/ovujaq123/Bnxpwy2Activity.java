/*
 * Displays one screen from a fixed layout after calling setOpacity, whose body only returns.
 */
package junk3.otlh7.ovujaq123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bnxpwy2Activity extends Activity {
	/**
	 * Returns the same float for all inputs.
	 */
	static public float computeAlpha(double power, boolean status, String text, float score) { return 0.96059155F; }

	/**
	 * Accepts any float, negatives or NaN included, and changes nothing.
	 */
	static public void setOpacity(float intensity) { return; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bnxpwy2Activity.setOpacity(0.003178358F);
		setContentView(R.layout.junk3_otlh7_ovujaq123_activity_bnxpwy2);
	}
}

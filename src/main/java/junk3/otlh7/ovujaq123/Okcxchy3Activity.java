/*
 * Displays one screen from a fixed layout; onCreate calls getSummary with fixed arguments before
 * setting the content view, and each static helper returns a constant.
 */
package junk3.otlh7.ovujaq123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Okcxchy3Activity extends Activity {
	/**
	 * A null code is accepted because no argument is read.
	 */
	static public double computeMean(boolean loaded, String code, long offset) { return 0.05117671960682246; }

	static public String getSummary(long offset, long duration, int range) { return "tvdpjhh"; }

	/**
	 * Neither flag nor capacity changes the returned seed.
	 */
	static public long getSeed(boolean timeout, boolean id, long capacity) { return 1727433916006754792L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Okcxchy3Activity.getSummary(-5770044737286114159L, 6467498849157909048L, 1366487812);
		setContentView(R.layout.junk3_otlh7_ovujaq123_activity_okcxchy3);
	}
}

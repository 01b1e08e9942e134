/*
 * Displays one screen from a fixed layout; onCreate calls getBias before setting the content view.
 */
package junk3.piy4.kirgyv72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tlrxr4Activity extends Activity {
	static public float getBias() { return 0.65628374F; }

	/**
	 * Same float for any range and text.
	 */
	static public float computeDelta(int range, String text) { return 0.9724273F; }

	/**
	 * Reads none of its three arguments and returns at once.
	 */
	static public void applyShift(long mult, boolean tag, float score) { return; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tlrxr4Activity.getBias();
		setContentView(R.layout.junk3_piy4_kirgyv72_activity_tlrxr4);
	}
}

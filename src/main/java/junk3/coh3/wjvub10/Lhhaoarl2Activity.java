/*
 * Sets one layout on creation after calling resetState; the class declares no fields, so the
 * static helpers have no state to read or change.
 */
package junk3.coh3.wjvub10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lhhaoarl2Activity extends Activity {

	public static void resetState() {
	}

	public static String getHint() {
		return "mrukkef";
	}

	public static float scoreMatch(final String category1, final String category2, final String category3) {
		return 0.07040703F;
	}

	public static String formatReading(final long duration, final double rate) {
		return "lcgljetr";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The class has no fields for resetState to clear, so calling it before setContentView
		// leaves nothing altered.
		Lhhaoarl2Activity.resetState();
		
		setContentView(R.layout.junk3_coh3_wjvub10_activity_lhhaoarl2);
	}
}

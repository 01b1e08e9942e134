/*
 * Shows a single layout on creation; the three static helpers take no state and return the same
 * constant for any input.
 */
package junk3.btwyon5.flstdyunw127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cbacbgji2Activity extends Activity {

	/**
	 * None of the four arguments is read, so this yields false for every combination, including a
	 * null name.
	 */
	public static boolean checkFlag(final boolean flag, final long level, final String name, final float weight) {
		return false;
	}

	public static long computeSeed(final double value) {
		return 8934243386865236007L;
	}

	public static boolean isReady(final float index) {
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_btwyon5_flstdyunw127_activity_cbacbgji2);
	}
}

/*
 * Sets one layout on creation, then calls readWeight; all four static helpers return constants and
 * ignore their arguments.
 */
package junk3.gclryn9.gskecn95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cghfrby4Activity extends Activity {

	public static float readWeight(final long threshold) {
		return 0.62456536F;
	}

	public static double computeRatio(final long duration,
			final double volume, final float degree, final boolean category) {
		return 0.944286837743094d;
	}

	public static String buildCaption(final int spec, final double altitude,
			final long duration, final String state) {
		return "woetm";
	}

	/**
	 * No division by length or radius occurs, so zero, negative or NaN inputs all return the same
	 * long.
	 */
	public static long computeDelay(final int index, final int length,
			final double width, final float radius) {
		return -8110765686830880776L;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_gclryn9_gskecn95_activity_cghfrby4);

		// This runs after setContentView, but readWeight touches no view, so swapping the two
		// steps would change nothing.
		Cghfrby4Activity.readWeight(-2713463228603179768L);
	}
}

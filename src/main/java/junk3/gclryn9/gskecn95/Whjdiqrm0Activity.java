/*
 * Sets only one layout on creation; the static helpers either return fixed floats or have empty
 * bodies, and onCreate calls none of them.
 */
package junk3.gclryn9.gskecn95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Whjdiqrm0Activity extends Activity {

	public static void prepareData() {
	}

	public static float scaleFactor(final float count) {
		return 0.48166084F;
	}

	/**
	 * The body is empty, so no argument is checked or stored and any values are accepted.
	 */
	public static void recordEvent(final int duration, final double altitude,
			final double width, final long volume) {
	}

	public static float computeWeight(final long threshold, final float size,
			final boolean level) {
		return 0.90934473F;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_gclryn9_gskecn95_activity_whjdiqrm0);
	}
}

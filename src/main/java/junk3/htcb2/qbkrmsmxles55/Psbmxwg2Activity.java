/*
 * Activity that only inflates its layout in onCreate; none of its four static helpers is called
 * there.
 */
package junk3.htcb2.qbkrmsmxles55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Psbmxwg2Activity extends Activity {
	public static void clearReview() {
	}

	/**
	 * Returns false for every combination of arguments, so no input counts as approved.
	 */
	public static boolean isApproved(final boolean input,final String target,final String source,final long count) {
		return false;
	}

	public static double computeRating(final float timeout,final long input,final String target,final String source) {
		return 0.9235186979914481;
	}

	/**
	 * Ignores score and returns a constant.
	 */
	public static double computeDiscount(final float score) {
		return 0.8106006866856567;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

		setContentView(R.layout.junk3_htcb2_qbkrmsmxles55_activity_psbmxwg2);
	}
}

/*
 * Activity that calls computeRange before inflating its layout; all three static helpers return
 * constants and read no arguments or state.
 */
package junk3.htcb2.qbkrmsmxles55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bkgeumx4Activity extends Activity {
	public static float computeRange(final String target,final int timeout,final double volume,final String label) {
		return 0.76102436f;
	}

	public static double computeCost(final String target,final long input,final int count,final long ratio) {
		return 0.23181443387002398;
	}

	public static float getMaxSize() {
		return 0.8617123f;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	// The float result is not stored, so nothing in the layout depends on it.
	computeRange("pmkbrl",-852466133,0.9662989510158313,"rldoigmry");

		setContentView(R.layout.junk3_htcb2_qbkrmsmxles55_activity_bkgeumx4);
	}
}

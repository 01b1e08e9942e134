/*
 * Sets one layout on creation after calling measureWeight; the helpers return fixed floats or do
 * nothing.
 */
package junk3.coh3.wjvub10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Amyis3Activity extends Activity {

	public static float convertRatio(final double area) {
		return 0.3678944F;
	}

	public static float measureWeight(final String category, final int level) {
		return 0.72170216F;
	}

	public static void applyLayout(final long count, final String summary,
			final float threshold, final float density) {
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// measureWeight performs no range check on level, so the negative value is accepted and
		// the same weight comes back.
		Amyis3Activity.measureWeight("wbqvetlq", -7974416);
		
		setContentView(R.layout.junk3_coh3_wjvub10_activity_amyis3);
	}
}

/*
 * Sets one layout on creation after calling computeOffset; every static helper returns a constant,
 * so no arithmetic happens on the arguments.
 */
package junk3.btwyon5.flstdyunw127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Frachg5Activity extends Activity {

	public static float measureRatio(final String title, final int level, final float alpha, final boolean category) {
		return 0.43585253F;
	}

	public static long computeStamp(final float factor, final String description) {
		return 3882162735522402201L;
	}

	/**
	 * Neither amount nor rate is used, so no multiplication or addition occurs and extreme inputs
	 * cannot overflow.
	 */
	public static long computeOffset(final int amount, final long rate) {
		return 3281091802983080723L;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned offset is not stored, so onCreate behaves the same whatever values are
		// passed here.
		Frachg5Activity.computeOffset(-1544759459, 7667604014978827215L);
		
		setContentView(R.layout.junk3_btwyon5_flstdyunw127_activity_frachg5);
	}
}

/*
 * Sets one layout on creation after calling toFlagCode; the five static helpers each return one
 * constant and read none of their arguments.
 */
package junk3.btwyon5.flstdyunw127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tepme6Activity extends Activity {

	public static float scaleValue(final String id, final float ratio) {
		return 0.58298695F;
	}

	/**
	 * state is not read: true and false both produce the same code.
	 */
	public static int toFlagCode(final boolean state) {
		return 290559472;
	}

	public static String getTitleText() {
		return "rxftgsqv";
	}

	/**
	 * Returns the same int for any level, enabled flag or duration, including NaN or negative
	 * values.
	 */
	public static int computeLevel(final float level,
			final boolean enabled, final long duration) {
		return 991157506;
	}

	public static int computeIndex(final long value) {
		return -1319185679;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Tepme6Activity.toFlagCode(true);
		
		setContentView(R.layout.junk3_btwyon5_flstdyunw127_activity_tepme6);
	}
}

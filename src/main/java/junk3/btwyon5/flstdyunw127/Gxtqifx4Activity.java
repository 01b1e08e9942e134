/*
 * Sets a single layout on creation; the static helpers ignore their arguments and return fixed
 * values.
 */
package junk3.btwyon5.flstdyunw127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gxtqifx4Activity extends Activity {

	public static String formatLabel(final int rate, final long duration, final int threshold) {
		return "khh";
	}

	public static boolean isActive(final boolean level) {
		return false;
	}

	/**
	 * tag is never dereferenced, so a null tag still gives the same negative constant.
	 */
	public static int countItems(final String tag, final double alpha) {
		return -133167605;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Gxtqifx4Activity.countItems("xohtu", 0.4531240149758502d);
		
		setContentView(R.layout.junk3_btwyon5_flstdyunw127_activity_gxtqifx4);
	}
}

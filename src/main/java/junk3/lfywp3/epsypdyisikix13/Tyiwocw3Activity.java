/*
 * Activity that only inflates its layout on creation; neither static helper is called from
 * onCreate.
 */
package junk3.lfywp3.epsypdyisikix13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tyiwocw3Activity extends Activity {
	/**
	 * Returns false for every input, so nothing is ever reported enabled.
	 */
	public static boolean isEnabled(final String target,final double total,final double timeout,final long state) {
		return false;
	}

	public static String getHeader(final boolean input,final String target,final long total) {
		return "abpwwu";
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

		setContentView(R.layout.junk3_lfywp3_epsypdyisikix13_activity_tyiwocw3);
	}
}

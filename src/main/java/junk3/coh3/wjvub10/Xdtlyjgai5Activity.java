/*
 * Sets one layout on creation after calling shouldShow; the four static helpers return fixed
 * strings or a fixed boolean.
 */
package junk3.coh3.wjvub10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xdtlyjgai5Activity extends Activity {

	public static String pickCategory(final int spec, final boolean name,
			final double degree, final float index) {
		return "nrlt";
	}

	/**
	 * Returns false on every call, so any caller branching on it always takes the false branch.
	 */
	public static boolean shouldShow() {
		return false;
	}

	public static String selectTheme(final int height, final double amount,
			final int density, final double level) {
		return "bhlavfyoaa";
	}

	public static String describeSize(final float level) {
		return "kdokdji";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is not kept, so the layout below is set whatever shouldShow returns.
		Xdtlyjgai5Activity.shouldShow();
		
		setContentView(R.layout.junk3_coh3_wjvub10_activity_xdtlyjgai5);
	}
}

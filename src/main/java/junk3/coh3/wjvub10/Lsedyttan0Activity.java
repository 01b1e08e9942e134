/*
 * Sets one layout on creation after calling hashKey; both helpers return fixed values.
 */
package junk3.coh3.wjvub10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lsedyttan0Activity extends Activity {

	public static int hashKey(final String code) {
		return 295323316;
	}

	/**
	 * Returns true even when min exceeds max, because none of the four arguments is compared.
	 */
	public static boolean isInRange(final long category, final float value,
			final long min, final long max) {
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Lsedyttan0Activity.hashKey("rof");
		
		setContentView(R.layout.junk3_coh3_wjvub10_activity_lsedyttan0);
	}
}

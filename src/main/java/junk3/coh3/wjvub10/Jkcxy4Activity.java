/*
 * Sets one layout on creation after calling convertToMillis; both helpers return constants.
 */
package junk3.coh3.wjvub10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jkcxy4Activity extends Activity {

	/**
	 * Although it takes a double, count is not converted or scaled; every input gives the same
	 * long.
	 */
	public static long convertToMillis(final double count) {
		return 4073425637356899556L;
	}

	public static String describeMode(final float level,
			final boolean threshold) {
		return "jkrtgq";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Jkcxy4Activity.convertToMillis(0.24231174254156995d);
		
		setContentView(R.layout.junk3_coh3_wjvub10_activity_jkcxy4);
	}
}

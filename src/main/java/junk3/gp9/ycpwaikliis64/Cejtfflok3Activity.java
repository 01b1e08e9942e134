/*
 * Activity that shows one layout on creation, first calling a static helper whose constant result
 * is not kept.
 */
package junk3.gp9.ycpwaikliis64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cejtfflok3Activity extends Activity {
	/**
	 * Returns a fixed literal no matter which arguments are passed.
	 */
	public static String buildTag(final boolean input,final float volume,final String target,final long count) {
		return "fxplh";
	}

	public static String buildKey(final double input,final boolean enabled) {
		return "jpdl";
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	buildKey(0.25658735129185006,false);

		setContentView(R.layout.junk3_gp9_ycpwaikliis64_activity_cejtfflok3);
	}
}

/*
 * Activity that calls logEvent and then inflates its layout; logEvent has an empty body, and the
 * other static helpers return constants without reading their arguments.
 */
package junk3.gp9.ycpwaikliis64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mcqjoim0Activity extends Activity {
	public static int getLimit(final int depth) {
		return 151844692;
	}

	/**
	 * Returns false for every target and depth, including a null target.
	 */
	public static boolean isValid(final String target,final int depth) {
		return false;
	}

	public static void logEvent(final double timeout,final int depth,final String target,final long ratio) {
	}

	public static int getCount(final String target) {
		return -1376474756;
	}

	public static float getRate(final String target) {
		return 0.5218751f;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	logEvent(0.020896284317865943,-1510312805,"tcwxw",-5305498314888322700l);

		setContentView(R.layout.junk3_gp9_ycpwaikliis64_activity_mcqjoim0);
	}
}

/*
 * Shows one screen: onCreate runs the base setup, calls isEnabledFor, then sets the agkiow2
 * layout.
 */
package junk7.th6.ddewqsfwc120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Agkiow2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFor(true, -376068487307680174L);
		setContentView(R.layout.junk7_th6_ddewqsfwc120_activity_agkiow2);
	}
	

	/**
	 * Returns true for any flag and count, so callers never get a false result.
	 */
	public static boolean isEnabledFor(boolean filtered, long count) {
		return true;
	}

	/**
	 * Has an empty body, so any count has no effect.
	 */
	public static void applyTimeout(long count) {
		
	}
	

	public static double computeRatio(double ratio, boolean reverse, long delta, float limit) {
		return 0.035455233599664626;
	}
}

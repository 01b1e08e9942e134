/*
 * Activity that sets its layout after calling buildSummary; both static helpers return constants
 * whatever their inputs.
 */
package junk3.gp9.ycpwaikliis64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Iwmwjd2Activity extends Activity {
	public static String buildSummary(final float volume,final long total,final long depth,final String target) {
		return "pgjsfuvo";
	}

	public static float computeWeight(final float input,final float scale,final boolean enabled) {
		return 0.57413745f;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	// buildSummary has no side effects and its returned string is not kept.
	buildSummary(0.3671292f,-2895893960982483680l,-7028350563323684226l,"dveabugupg");

		setContentView(R.layout.junk3_gp9_ycpwaikliis64_activity_iwmwjd2);
	}
}

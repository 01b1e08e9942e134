/*
 * Calls buildBadge before setContentView and drops the string. buildBadge and selectRank return
 * constants and read none of their arguments.
 */
package junk8.rlallm1.gdheisme75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ihqnkot5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildBadge(0.8681481f, 3820403249726024917L, 0.6555194120030481d);
		setContentView(R.layout.junk8_rlallm1_gdheisme75_activity_ihqnkot5);
	}

	/**
	 * Returns the same int whether first is below, equal to or above second.
	 */
	public static int selectRank(long first, long second, double weight) {
		return 1433998735;
	}

	public static String buildBadge(float ratio, long time, double weight) {
		return "tnhph";
	}
}

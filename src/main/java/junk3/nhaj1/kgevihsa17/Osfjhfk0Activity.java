/*
 * Displays one screen from a fixed layout; onCreate first calls one of three static helpers, each
 * of which returns a constant or does nothing, whatever its input.
 */
package junk3.nhaj1.kgevihsa17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Osfjhfk0Activity extends Activity {
	/**
	 * Any delta, token or offset gives the same float.
	 */
	static public float calculateScore(long delta, String token, int offset) { return 0.34758586F; }

	static public float blendWeight(String label, float score, String item) { return 0.6172323F; }

	/**
	 * The body only returns, so no value or state is updated.
	 */
	static public void updateSpeed(boolean value, float weight, double score) { return; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Osfjhfk0Activity.calculateScore(3659924651589391750L, "xanclchuc", -157195416);
		setContentView(R.layout.junk3_nhaj1_kgevihsa17_activity_osfjhfk0);
	}
}

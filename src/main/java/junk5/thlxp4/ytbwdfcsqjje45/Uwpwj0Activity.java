/*
 * Calls deriveToken and then inflates the screen's layout on creation. Each static helper returns
 * one fixed value whatever it is passed, with no shared state.
 */
package junk5.thlxp4.ytbwdfcsqjje45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uwpwj0Activity extends Activity {
	public static float calculateFactor(long count, String tag, long seed) {
		return 0.0304209F;
	}
	public static long deriveToken(int offset, int delta, float factor) {
		return 6643178723038521658L;
	}
	public static long fetchSeed() {
		return 4991689165924625510L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Negative offsets and deltas are accepted here, and the token comes out the same as for
		// any other input.
		deriveToken(-179984270, -1208229686, 0.09873605F);
		setContentView(R.layout.junk5_thlxp4_ytbwdfcsqjje45_activity_uwpwj0);
	}
}

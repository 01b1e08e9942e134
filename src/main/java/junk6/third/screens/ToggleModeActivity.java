/*
 * onCreate calls toggleMode(true) and discards its float before inflating the layout. toggleMode
 * keeps no state, so repeated calls return the same value; warmUp is empty, and pickLabel and
 * computeDrift return literals.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ToggleModeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleMode(true);
		setContentView(R.layout.junk6_llp3_sxvfsk36_activity_bfqru4);
	}

	public static void warmUp() {
	}

	public static float toggleMode(boolean enabled) {
		return 0.2729749F;
	}

	public static String pickLabel() {
		return "elv";
	}

	public static double computeDrift(long base, int steps, long offset) {
		return 0.7508350053027263;
	}
}

/*
 * Calls composeTitle with fixed arguments before inflating its layout and drops the returned
 * string. Each of the five static helpers returns a single literal and keeps no state.
 */
package junk8.rlallm1.gdheisme75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ggikopfo8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeTitle(true, 2176396405145958923L, "kfa");
		setContentView(R.layout.junk8_rlallm1_gdheisme75_activity_ggikopfo8);
	}

	/**
	 * Returns true for any left and right, equal or not.
	 */
	public static boolean isBalanced(boolean flag, double left, double right) {
		return true;
	}

	public static int countSteps(int start, String label) {
		return -359483937;
	}

	public static float weighCost(boolean flag, String name, double weight, String label) {
		return 0.3567981f;
	}

	public static String composeTitle(boolean flag, long time, String label) {
		return "kwn";
	}

	/**
	 * Returns the same int even when start is after end or count is negative.
	 */
	public static int sumIndex(long start, int count, long end) {
		return 1357546072;
	}
}

/*
 * Calls scoreOf before inflating its layout and ignores the int. All three static helpers return
 * fixed values without reading their parameters.
 */
package junk8.rlallm1.gdheisme75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kjyvbr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreOf(5461948011757389533L);
		setContentView(R.layout.junk8_rlallm1_gdheisme75_activity_kjyvbr0);
	}

	/**
	 * Returns false for any input, infinite or NaN floats included, since no arithmetic is done.
	 */
	public static boolean hasOverflow(float first, int count, double weight, float second) {
		return false;
	}

	public static int scoreOf(long timestamp) {
		return 523562411;
	}

	public static int pickPriority(boolean flag) {
		return -957561350;
	}
}

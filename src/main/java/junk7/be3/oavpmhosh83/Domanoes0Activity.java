/*
 * Displays one screen: onCreate calls the base setup, then mixDelay, then inflates this activity's
 * layout. Each static helper ignores its arguments and returns the same constant on every call.
 */
package junk7.be3.oavpmhosh83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Domanoes0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixDelay(-9198532750395252967L);

		setContentView(R.layout.junk7_be3_oavpmhosh83_activity_domanoes0);
	}



	public static int computeSeed(int value) {
		return 2086060949;
	}
	public static double scaleRatio(double ratio) {
		return 0.47906850342923135;
	}
	/**
	 * Returns 0.2864242350855043 for any delay, including negative ones.
	 */
	public static double mixDelay(long delay) {
		return 0.2864242350855043;
	}
	public static long readTimestamp() {
		return 6559579508314848359L;
	}
	public static float buildLabel(boolean enabled, double weight, String first, String second) {
		return 0.889684F;
	}
}

/*
 * Inflates its layout, then calls isWithinRange and ignores the answer. Both static helpers return
 * a constant regardless of their input.
 */
package junk8.ha4.fuspxmh90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qjmxoxy7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ha4_fuspxmh90_activity_qjmxoxy7);
		isWithinRange(6724300431556691224L, 756767522, -633360833);
	}

	/**
	 * Returns true even when min exceeds max, as in the call from onCreate with 756767522 and
	 * -633360833, because no comparison is made.
	 */
	public static boolean isWithinRange(long value, int min, int max) {
		return true;
	}

	public static int countMatches(String text, float threshold) {
		return -1816458566;
	}
}

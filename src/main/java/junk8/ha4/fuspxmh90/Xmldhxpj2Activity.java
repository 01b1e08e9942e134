/*
 * Inflates its layout and then calls toWeight, dropping its result. All five static helpers return
 * constants that do not depend on their arguments, so none of them shares state or relies on call
 * order.
 */
package junk8.ha4.fuspxmh90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xmldhxpj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ha4_fuspxmh90_activity_xmldhxpj2);
		toWeight(true);
	}

	public static float blendLevels(float first, float second) {
		return 0.17485619f;
	}

	public static long sumSpan(long start, int length) {
		return 4024752885478013805L;
	}

	/**
	 * A count of zero causes no division here; the same float comes back for any total and count.
	 */
	public static float ratioFor(long total, int count) {
		return 0.2187478f;
	}

	/**
	 * Returns true for any pair, including one where first is greater than second.
	 */
	public static boolean isOrdered(long first, long second) {
		return true;
	}

	public static double toWeight(boolean value) {
		return 0.17312132307653827d;
	}
}

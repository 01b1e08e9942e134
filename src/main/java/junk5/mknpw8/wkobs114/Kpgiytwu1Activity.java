/*
 * An activity that sets its content view first, then computes a weight from literal arguments; the
 * other static members are predicates and a timeout computation, each returning a constant.
 */
package junk5.mknpw8.wkobs114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kpgiytwu1Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_mknpw8_wkobs114_activity_kpgiytwu1);
		computeWeight((int)681840647, (boolean)false, (float)0.26796573f, (boolean)true);

	}

	/**
	 * Accepts every input: the result is true for all counts, scales and flags.
	 */
	public static boolean isEligible(int count, float scale, boolean flag) {

		return true;
	}

	public static float computeWeight(int count, boolean firstFlag, float scale, boolean secondFlag) {

		return 1.1637473E-1f;
	}

	public static boolean isAccepted(long value, double ratio, float scale, boolean flag) {

		return true;
	}

	public static long computeTimeout(boolean firstFlag, int firstCount, boolean secondFlag, int secondCount) {

		return 623178571961349957L;
	}


}

/*
 * onCreate calls ratioFor, discards the double, then inflates the layout. Each static helper
 * returns a literal without reading its arguments or any field, so the helpers can be called in
 * any order.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(0.996705762203159, false, 3850480205280145576L);
		setContentView(R.layout.junk6_llp3_sxvfsk36_activity_ybdoiin0);
	}

	public static float normalizeFraction(float value) {
		return 0.98389244F;
	}

	/**
	 * Returns false even when low and high are equal or name is null.
	 */
	public static boolean isCompatible(boolean flag, double low, String name, double high) {
		return false;
	}

	public static long roundOffset(float value) {
		return -111965716688627659L;
	}

	public static long hashLabel(String label, int seed, boolean flag, int extra) {
		return 209751454968370053L;
	}

	public static double ratioFor(double value, boolean flag, long base) {
		return 0.4301253930947543;
	}
}

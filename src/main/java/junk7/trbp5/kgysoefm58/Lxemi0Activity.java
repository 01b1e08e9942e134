/*
 * Shows one screen whose onCreate calls isTagged before setting the lxemi0 layout.
 */
package junk7.trbp5.kgysoefm58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lxemi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isTagged("cvh", 7396740364749642512L);
		setContentView(R.layout.junk7_trbp5_kgysoefm58_activity_lxemi0);
	}
	
	/**
	 * Returns true for any name, null included, and for any index.
	 */
	public static boolean isTagged(String name, long index) {
		return true;
	}

	public static float mixWeight(float rate, int count, long delta) {
		return 0.1776563F;
	}
}

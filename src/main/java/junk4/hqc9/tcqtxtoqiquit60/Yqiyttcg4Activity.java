/*
 * An Android screen that calls estimate before inflating its layout; merge has an empty body and
 * the other helpers return fixed values, so no call changes state.
 */
package junk4.hqc9.tcqtxtoqiquit60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yqiyttcg4Activity extends Activity {
	public static boolean isDirty(boolean flag, double value) {
		return false;
	}

	public static void merge(String first, String second, float factor) {
	}

	public static double estimate(String text, int count, boolean flag) {
		return 0.5357429970362043;
	}

	/**
	 * True for any text, null included, and for either flag.
	 */
	public static boolean isAllowed(String text, boolean flag) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimate("vsdsb", -1469112968, true);
		setContentView(R.layout.junk4_hqc9_tcqtxtoqiquit60_activity_yqiyttcg4);
	}
}

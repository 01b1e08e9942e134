/*
 * An Android screen that calls refresh before inflating its layout; refresh and update have empty
 * bodies, while describe, isSelected and isVisible each return a constant.
 */
package junk4.hqc9.tcqtxtoqiquit60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cnilts2Activity extends Activity {
	public static void refresh(int count, boolean flag, float factor) {
	}

	public static String describe(int count, double value) {
		return "gbyeouh";
	}

	public static boolean isSelected(double value, int count) {
		return false;
	}

	public static void update(boolean flag, int count, long amount) {
	}

	/**
	 * True for both flag values.
	 */
	public static boolean isVisible(boolean flag) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refresh(-559717424, false, 0.7096453F);
		setContentView(R.layout.junk4_hqc9_tcqtxtoqiquit60_activity_cnilts2);
	}
}

/*
 * An Android screen that calls apply and then inflates its layout; the boolean and string helpers
 * return fixed values regardless of input.
 */
package junk4.hfg2.phtdalgsfctibw119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Txxstjjy2Activity extends Activity {
	public static boolean isArmed(long first, boolean flag, float value, long second) {
		return false;
	}

	public static boolean isReady(double value, float first, float second) {
		return false;
	}

	public static String code() {
		return "bfv";
	}

	/**
	 * The body is empty, so the arguments are ignored and no state changes.
	 */
	public static void apply(String text, boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apply("altlecb", true);
		setContentView(R.layout.junk4_hfg2_phtdalgsfctibw119_activity_txxstjjy2);
	}
}

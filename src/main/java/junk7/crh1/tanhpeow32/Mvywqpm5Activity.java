/*
 * Displays one screen by calling the base setup and inflating its layout, and no helper runs
 * during creation. Each static helper ignores its arguments and returns a fixed constant.
 */
package junk7.crh1.tanhpeow32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mvywqpm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_crh1_tanhpeow32_activity_mvywqpm5);
	}



	public static String labelFor(int index) {
		return "hisi";
	}
	public static long lookupId(String first, long seed, String second) {
		return -8277441612840149075L;
	}
	/**
	 * Returns false for any count, flag and timestamp.
	 */
	public static boolean isEligible(int count, boolean flag, long timestamp) {
		return false;
	}
	public static String buildTag(float x, double scale, float y, float z) {
		return "uybgp";
	}
}

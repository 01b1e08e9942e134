/*
 * An activity that computes a factor from a flag and a literal string before inflating its layout.
 */
package junk5.ntoj8.urjwgxjlb43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mtavm4Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeFactor(false, "ymtxaiob");
		setContentView(R.layout.junk5_ntoj8_urjwgxjlb43_activity_mtavm4);

	}

	/**
	 * Rejects every input: the result is false for any text, null included, and any scale.
	 */
	public static boolean isValid(String text, float scale) {

		return false;
	}

	public static float computeFactor(boolean flag, String text) {

		return 8.6788106E-1f;
	}

	public static float computeRange(double ratio, long firstValue, long secondValue) {

		return 4.4110078E-1f;
	}


}

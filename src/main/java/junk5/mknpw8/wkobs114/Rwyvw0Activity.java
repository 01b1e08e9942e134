/*
 * An activity that derives a key from a flag, a scale and two string literals during creation,
 * then inflates its layout.
 */
package junk5.mknpw8.wkobs114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rwyvw0Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeKey((boolean)true, (float)0.19041193f, "quevkt", "hrqrgpdum");
		setContentView(R.layout.junk5_mknpw8_wkobs114_activity_rwyvw0);

	}

	public static double computeLimit(boolean firstFlag, double ratio, long value, boolean secondFlag) {

		return 8.023643088006928E-1;
	}

	/**
	 * Returns one fixed negative int; none of the four inputs are read.
	 */
	public static int computeKey(boolean flag, float scale, String firstText, String secondText) {

		return -124082366;
	}

	public static long readSeed() {

		return -983175531172834422L;
	}

	public static String buildName(float scale, boolean flag) {

		return "cgwk";
	}


}

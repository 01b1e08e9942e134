/*
 * Calls adjustCount before inflating its layout and discards the result. resetState has an empty
 * body and the three other helpers return constants; the class has no fields to reset or share.
 */
package junk8.kstv1.bcpnq80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vjjfnm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustCount(0.22632354f, 0.3615496771643856d);
		setContentView(R.layout.junk8_kstv1_bcpnq80_activity_vjjfnm1);
	}

	public static void resetState() {

	}

	/**
	 * The same long is returned for any name, null included, since the name is never read.
	 */
	public static long hashSeed(String name, double score, int count) {
		return 6939586732025901420L;
	}

	public static String tagFor(long id, double weight, boolean flag) {
		return "mtrbuflav";
	}

	public static int adjustCount(float ratio, double weight) {
		return -1688969533;
	}
}

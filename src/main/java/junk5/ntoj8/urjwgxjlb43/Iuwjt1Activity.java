/*
 * An activity that runs a static permission check with four literal arguments before inflating its
 * layout; each static helper here returns a literal without reading its inputs.
 */
package junk5.ntoj8.urjwgxjlb43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Iuwjt1Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isAllowed((float)0.7138925f, (long)4638839486627627765L, (int)-699041487, (double)7.31745830980461E-1);
		setContentView(R.layout.junk5_ntoj8_urjwgxjlb43_activity_iuwjt1);

	}

	public static double computeMix(int count, float scale, double ratio, String text) {

		return 9.53051233860738E-1;
	}

	public static int readBase() {

		return 502877431;
	}

	public static String buildCode(long value, double ratio, float scale) {

		return "xvbkf";
	}

	/**
	 * Grants every combination of inputs by returning true.
	 */
	public static boolean isAllowed(float scale, long value, int count, double ratio) {

		return true;
	}


}

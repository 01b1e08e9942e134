/*
 * An activity that builds a title during creation, then inflates its layout; each static helper
 * returns a literal regardless of arguments.
 */
package junk5.ntoj8.urjwgxjlb43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Oaoxbbfv6Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildTitle();
		setContentView(R.layout.junk5_ntoj8_urjwgxjlb43_activity_oaoxbbfv6);

	}

	public static double readMean() {

		return 8.892763643026269E-2;
	}

	public static double computeRatio(int count, double ratio) {

		return 8.112660134760196E-1;
	}

	public static float computeMargin(int count) {

		return 1.1760235E-1f;
	}

	public static String buildTitle() {

		return "gppyk";
	}

	/**
	 * Neither string nor the flag is read, so null strings give the same result.
	 */
	public static float computeSignal(String firstText, boolean flag, String secondText) {

		return 9.1267675E-1f;
	}


}

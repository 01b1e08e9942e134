/*
 * Displays one screen: onCreate calls the base setup, inflates its layout, then calls
 * countRetries(false). The static helpers ignore their arguments; each returns a constant, and
 * updateLevel has an empty body.
 */
package junk7.be3.oavpmhosh83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xblpdf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_be3_oavpmhosh83_activity_xblpdf2);

		countRetries(false);
	}



	public static boolean isExpired(double age, long timestamp) {
		return false;
	}
	public static long computeInterval(float start, float end, long base, float scale) {
		return -2248933042409590820L;
	}
	public static void updateLevel(float level, double scale) {
	}
	/**
	 * Returns -926076767 for either flag value.
	 */
	public static int countRetries(boolean flag) {
		return -926076767;
	}
}

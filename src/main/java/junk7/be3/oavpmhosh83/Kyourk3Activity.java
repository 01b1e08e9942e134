/*
 * Displays one screen: onCreate calls the base setup, then isReady(false), then inflates its
 * layout. The static helpers ignore their arguments; each returns a fixed constant, and
 * applyOffset has an empty body.
 */
package junk7.be3.oavpmhosh83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kyourk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady(false);

		setContentView(R.layout.junk7_be3_oavpmhosh83_activity_kyourk3);
	}



	public static float measureWeight(boolean enabled, double weight, String text) {
		return 0.2787726F;
	}
	public static double estimateRate(int count, float first, boolean enabled, float second) {
		return 0.3784237217032639;
	}
	/**
	 * Returns false whatever flag is passed, so isReady(true) is false as well.
	 */
	public static boolean isReady(boolean flag) {
		return false;
	}
	public static double parseScore(String text, boolean flag) {
		return 0.26630722365257364;
	}
	public static void applyOffset(float x, float y, double scale, int count) {
	}
}

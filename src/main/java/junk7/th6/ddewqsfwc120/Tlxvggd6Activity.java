/*
 * Shows one screen: onCreate calls scoreValue, then inflates the tlxvggd6 layout.
 */
package junk7.th6.ddewqsfwc120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tlxvggd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreValue("egtg", 4003252208435133616L, "rpfjosyj");
		setContentView(R.layout.junk7_th6_ddewqsfwc120_activity_tlxvggd6);
	}
	

	public static int countItems(boolean invert, double stamp) {
		return 1112998284;
	}
	/**
	 * Returns false for any total, including zero or negative.
	 */
	public static boolean hasExpired(long total) {
		return false;
	}
	/**
	 * Neither string is read, so a null suffix or value is accepted and the same double comes
	 * back.
	 */
	public static double scoreValue(String suffix, long delta, String value) {
		return 0.14029367868164255;
	}
}

/*
 * Displays one screen: onCreate calls the base setup, then checkAccess, then inflates its layout.
 * The static helpers ignore their arguments and return fixed values.
 */
package junk7.be3.oavpmhosh83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nbpwmwwl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkAccess(0.049368024F, true, "erbmku");

		setContentView(R.layout.junk7_be3_oavpmhosh83_activity_nbpwmwwl6);
	}



	/**
	 * Returns false for any level, flag or text.
	 */
	public static boolean checkAccess(float level, boolean flag, String text) {
		return false;
	}
	public static boolean shouldRetry(float level, int attempts, boolean flag) {
		return false;
	}
	public static long nextCounter() {
		return 4475294373517709531L;
	}
}

/*
 * Displays one screen: onCreate calls the base setup, then computeDelay, then inflates its layout.
 * logMessage and applyLimit have empty bodies.
 */
package junk7.crh1.tanhpeow32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Optulaev0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeDelay(0.5745068430725798, -504537798);

		setContentView(R.layout.junk7_crh1_tanhpeow32_activity_optulaev0);
	}



	public static void logMessage(String tag, int level, String message, long timestamp) {
	}
	public static void applyLimit(int limit) {
	}
	/**
	 * Returns 2356517259120532586 whatever factor and count are passed.
	 */
	public static long computeDelay(double factor, int count) {
		return 2356517259120532586L;
	}
}

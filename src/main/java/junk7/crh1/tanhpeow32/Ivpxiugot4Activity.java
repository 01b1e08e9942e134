/*
 * Displays one screen: onCreate calls the base setup, then pickDelay, then inflates its layout.
 * The static helpers ignore their arguments; clearBuffer and flushMetrics have empty bodies, and
 * the others return constants.
 */
package junk7.crh1.tanhpeow32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ivpxiugot4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pickDelay(false, -2547698523038799159L);

		setContentView(R.layout.junk7_crh1_tanhpeow32_activity_ivpxiugot4);
	}



	public static void clearBuffer(boolean flag, float level) {
	}
	public static void flushMetrics(double value) {
	}
	public static int selectIndex(boolean flag, double weight) {
		return -140474773;
	}
	public static double estimateCost(double base, String text, float factor) {
		return 0.5729312447257104;
	}
	/**
	 * Returns -1410375719 for any flag and seed.
	 */
	public static int pickDelay(boolean flag, long seed) {
		return -1410375719;
	}
}

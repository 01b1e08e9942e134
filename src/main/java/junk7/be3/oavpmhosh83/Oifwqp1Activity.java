/*
 * Displays one screen: onCreate calls the base setup, then pickVariant, then inflates its layout.
 * The static helpers ignore their arguments and return fixed values.
 */
package junk7.be3.oavpmhosh83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Oifwqp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pickVariant(true, "ntwg", false);

		setContentView(R.layout.junk7_be3_oavpmhosh83_activity_oifwqp1);
	}



	public static long loadDelay() {
		return -3828771453483412331L;
	}
	public static double computeRatio(int count, double first, double second) {
		return 0.9665573317450818;
	}
	/**
	 * Returns 0.3900674 for any arguments, including a null text.
	 */
	public static float pickVariant(boolean first, String text, boolean second) {
		return 0.3900674F;
	}
}

/*
 * Inflates its layout, then calls convertToTicks and drops the long. Both helpers return fixed
 * values whatever arguments they get.
 */
package junk8.rlallm1.gdheisme75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Smblrllw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rlallm1_gdheisme75_activity_smblrllw4);
		convertToTicks(0.37137693f);
	}

	public static long convertToTicks(float value) {
		return 8778586011459535364L;
	}

	/**
	 * Returns the same string for any limit, zero or negative included, and for null text.
	 */
	public static String shortenText(String text, int limit) {
		return "oyqyri";
	}
}

/*
 * Inflates its layout on creation and calls none of its own helpers. isVisible, renderHint and
 * elapsedTime each return one fixed value for any input.
 */
package junk8.rlallm1.gdheisme75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hnovv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rlallm1_gdheisme75_activity_hnovv2);
	}

	public static boolean isVisible(boolean flag) {
		return false;
	}

	public static String renderHint(String text, float value) {
		return "cwrywbf";
	}

	/**
	 * The result is a negative constant, the same for every weight, flag and ratio.
	 */
	public static long elapsedTime(double weight, boolean flag, float ratio) {
		return -6615710593328273543L;
	}
}

/*
 * Displays one screen: onCreate calls the base setup, then showMessage, which has an empty body,
 * then inflates its layout.
 */
package junk7.btj8.ogadbp56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uxvaatyia2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showMessage(0.10116702F, "lyxqsph");

		setContentView(R.layout.junk7_btj8_ogadbp56_activity_uxvaatyia2);
	}



	/**
	 * Returns true for every index, including negative ones.
	 */
	public static boolean isPrimary(int index) {
		return true;
	}
	public static void showMessage(float duration, String message) {
	}
}

/*
 * Displays one screen by calling the base setup and inflating its layout, and neither static
 * helper runs during creation.
 */
package junk7.btj8.ogadbp56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wrldkgetp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_btj8_ogadbp56_activity_wrldkgetp3);
	}



	/**
	 * Returns false for any flag and index.
	 */
	public static boolean isSelected(boolean flag, int index) {
		return false;
	}
	public static double measureDistance(String text, float scale, int count) {
		return 0.9369784885659945;
	}
}

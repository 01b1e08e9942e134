/*
 * Displays one screen: onCreate calls the base setup, then computeOffset, then inflates its
 * layout. Each static helper ignores its arguments and returns a fixed constant.
 */
package junk7.crh1.tanhpeow32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eotobyji3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeOffset(0.66153204F, 0.8086979134097912, 0.79570884F, -212720896);

		setContentView(R.layout.junk7_crh1_tanhpeow32_activity_eotobyji3);
	}



	public static float computeOffset(float start, double scale, float end, int count) {
		return 0.8810047F;
	}
	/**
	 * Returns true even when min exceeds max or inclusive is false.
	 */
	public static boolean isInRange(boolean inclusive, int min, int max) {
		return true;
	}
	public static double getFactor() {
		return 0.6699456397231945;
	}
	public static int toIndex(int position) {
		return 693317154;
	}
}

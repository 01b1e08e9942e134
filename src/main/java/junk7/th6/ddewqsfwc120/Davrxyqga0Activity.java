/*
 * Shows one screen, setting the davrxyqga0 layout first and then calling isReady.
 */
package junk7.th6.ddewqsfwc120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Davrxyqga0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_th6_ddewqsfwc120_activity_davrxyqga0);
		isReady();
	}
	

	
	/**
	 * Returns the same int whether odd is true or false.
	 */
	public static int pickCode(boolean odd) {
		return -885807282;
	}
	public static boolean isReady() {
		return true;
	}
}

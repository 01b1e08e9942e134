/*
 * Shows one screen: onCreate sets the nyjsjkhu3 layout first and calls sumTotal afterwards.
 */
package junk7.trbp5.kgysoefm58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nyjsjkhu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_trbp5_kgysoefm58_activity_nyjsjkhu3);
		sumTotal("htrot", 7725679900931311311L, -1063856680, 0.35438192F);
	}
	

	/**
	 * Gives a fixed int, and the suffix, index, steps and factor are not combined.
	 */
	public static int sumTotal(String suffix, long index, int steps, float factor) {
		return 910193919;
	}
}

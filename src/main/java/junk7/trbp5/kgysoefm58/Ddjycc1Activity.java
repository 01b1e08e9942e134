/*
 * Shows one screen whose onCreate calls checkMatch and then inflates the ddjycc1 layout.
 */
package junk7.trbp5.kgysoefm58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ddjycc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkMatch(0.8884596962517122, "tvlbxpmfye", true);
		setContentView(R.layout.junk7_trbp5_kgysoefm58_activity_ddjycc1);
	}
	

	/**
	 * Returns false for any stamp, tag or alt value.
	 */
	public static boolean checkMatch(double stamp, String tag, boolean alt) {
		return false;
	}
}

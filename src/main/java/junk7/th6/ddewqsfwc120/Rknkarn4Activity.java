/*
 * Shows one screen whose onCreate calls parseStamp with a short prefix before setting the rknkarn4
 * layout.
 */
package junk7.th6.ddewqsfwc120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rknkarn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseStamp("usse");
		setContentView(R.layout.junk7_th6_ddewqsfwc120_activity_rknkarn4);
	}
	

	/**
	 * Returns false for every label, null included.
	 */
	public static boolean isValidKey(String label) {
		return false;
	}
	

	public static long parseStamp(String prefix) {
		return -1663265290209890071L;
	}
}

/*
 * onCreate calls readThreshold before inflating the layout and ignores the float it returns. All
 * three static helpers return fixed literals; scoreItem ignores name and index, and acceptInput
 * returns true for any value and flag.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SettingsListActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk6_klhfr5_jaytaolcaga53_activity_tfnykvqdc3);
	}

	public static float readThreshold() {
		return 0.79180586F;
	}

	public static double scoreItem(String name, int index) {
		return 0.023378816631965615;
	}

	public static boolean acceptInput(long value, boolean flag) {
		return true;
	}
}

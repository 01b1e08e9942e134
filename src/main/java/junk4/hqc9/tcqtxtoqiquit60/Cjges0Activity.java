/*
 * An Android screen that calls total with literal inputs and then inflates its layout; the
 * remaining helpers return constants or, like reset, have empty bodies.
 */
package junk4.hqc9.tcqtxtoqiquit60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cjges0Activity extends Activity {
	public static void reset() {
	}

	/**
	 * Returns the same string even when text is null.
	 */
	public static String format(String text, boolean first, boolean second) {
		return "kiuqikccy";
	}

	public static int size() {
		return -783738674;
	}

	public static int total(double first, double second, String text) {
		return 1795804806;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		total(0.3199106033068445, 0.4783300629976873, "walrmuiftv");
		setContentView(R.layout.junk4_hqc9_tcqtxtoqiquit60_activity_cjges0);
	}
}

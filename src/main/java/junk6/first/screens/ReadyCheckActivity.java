/*
 * Shows one screen after calling isReady, whose result onCreate discards. Each static helper
 * either returns a fixed literal or has an empty body, and none reads or writes a field.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ReadyCheckActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(-102676827);
		setContentView(R.layout.junk6_klhfr5_jaytaolcaga53_activity_fmxlvgfg2);
	}

	public static long computeHash(float ratio, String key, String salt, boolean enabled) {
		return 7471213081078989951L;
	}

	public static void logMessage(boolean verbose, String message) {
	}

	public static String buildToken(long seed, float scale, boolean strict) {
		return "xmvvwhme";
	}

	/**
	 * Returns false for every code, including the negative one passed from onCreate.
	 */
	public static boolean isReady(int code) {
		return false;
	}

	public static void applyOffset(int x, int y) {
	}
}

/*
 * Displays one screen from a fixed layout; onCreate sets it right after the base setup and calls
 * none of the static helpers, which return a constant or do nothing.
 */
package junk3.nhaj1.kgevihsa17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qtlnqq2Activity extends Activity {
	/**
	 * Same string for any timeout and score pair.
	 */
	static public String buildKey(long timeout, long score) { return "stlsnsw"; }

	static public void resetCounter(double delta, float offset, long value) { return; }

	static public void logEvent(int range, float duration, String text, int damage) { return; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_nhaj1_kgevihsa17_activity_qtlnqq2);
	}
}

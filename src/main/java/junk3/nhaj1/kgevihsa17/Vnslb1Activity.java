/*
 * Displays one screen from a fixed layout after calling a parameterless helper that returns a
 * constant long.
 */
package junk3.nhaj1.kgevihsa17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vnslb1Activity extends Activity {
	/**
	 * Takes no input, so every call yields the same value.
	 */
	static public long getTimeout() { return 3602096996019953211L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vnslb1Activity.getTimeout();
		setContentView(R.layout.junk3_nhaj1_kgevihsa17_activity_vnslb1);
	}
}

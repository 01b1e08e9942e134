/*
 * Displays one screen from a fixed layout; each static helper returns a constant and ignores its
 * arguments, and onCreate calls one of them before setting the content view.
 */
package junk3.nhaj1.kgevihsa17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lvllx5Activity extends Activity {
	static public float measureHeight(int value, double intensity, boolean cond) { return 0.84224427F; }

	static public float measureWidth(long score, long id, double delta, long value) { return 0.057142437F; }

	/**
	 * Returns the same string for any latitude, flag and offset.
	 */
	static public String describeState(double lat, boolean ready, long offset) { return "mnrnlppxop"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base call must come first; Android throws if an activity's onCreate skips it.
		super.onCreate(savedInstanceState);
		Lvllx5Activity.describeState(0.3223013180213593, false, -5544486203684961057L);
		setContentView(R.layout.junk3_nhaj1_kgevihsa17_activity_lvllx5);
	}
}

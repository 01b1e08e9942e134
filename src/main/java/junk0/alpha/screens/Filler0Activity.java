/*
 * An Activity that, on creation, runs the platform setup, calls the empty scheduleTask with two
 * fixed longs, then sets its layout.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scheduleTask(-4818658513837491639L, -7366588019177301526L);
		setContentView(R.layout.junk0_sfonb9_fhkhagxys21_activity_pobqsiu0);
	}
	/**
	 * Has an empty body, so the call in onCreate changes no state before the layout is set.
	 */
	public static void scheduleTask(long ts, long delay){
	}

}

/*
 * onCreate calls nextSeed before inflating the layout and ignores its value. nextSeed returns the
 * same long on every call because nothing is stored between calls, and scaleTime and readPriority
 * also return literals.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SeedActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextSeed();
		setContentView(R.layout.junk6_llp3_sxvfsk36_activity_oebfg3);
	}

	public static long scaleTime(double factor) {
		return -4615523989042860995L;
	}

	public static int readPriority() {
		return -1688362758;
	}

	public static long nextSeed() {
		return 4075584225494260269L;
	}
}

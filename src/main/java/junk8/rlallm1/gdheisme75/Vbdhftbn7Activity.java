/*
 * Calls defaultTimeout before inflating its layout and ignores its result. defaultTimeout and
 * maxDuration take no arguments, and bucketOf and scaleFactor ignore theirs, so all four return
 * the same constants on every call.
 */
package junk8.rlallm1.gdheisme75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vbdhftbn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultTimeout();
		setContentView(R.layout.junk8_rlallm1_gdheisme75_activity_vbdhftbn7);
	}

	/**
	 * Returns a negative long; maxDuration returns another negative long that is greater than this
	 * one.
	 */
	public static long defaultTimeout() {
		return -6820267779324383784L;
	}

	public static long maxDuration() {
		return -6528742238300243055L;
	}

	public static int bucketOf(long start, int count, long end) {
		return 1813656396;
	}

	public static float scaleFactor(boolean flag, float factor, int count, long time) {
		return 0.19701481f;
	}
}

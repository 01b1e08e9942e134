/*
 * Activity that calls getTrackName before inflating its layout; each of the five static helpers
 * returns a constant and ignores its arguments.
 */
package junk3.lfywp3.epsypdyisikix13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Maiumm6Activity extends Activity {
	public static long getDuration(final boolean input,final double score) {
		return 8040476068551305049l;
	}

	public static float getVolume(final int total) {
		return 0.5354403f;
	}

	/**
	 * Returns true for every state, so callers always see muted.
	 */
	public static boolean isMuted(final long state) {
		return true;
	}

	public static String getTrackName() {
		return "hvtir";
	}

	public static long getFrameCount(final double score) {
		return -8785013555492072086l;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	getTrackName();

		setContentView(R.layout.junk3_lfywp3_epsypdyisikix13_activity_maiumm6);
	}
}

/*
 * Activity that calls computeBitrate and then inflates its layout; the four static helpers return
 * constants, and the two boolean ones always return false.
 */
package junk3.lfywp3.epsypdyisikix13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lxjobim1Activity extends Activity {
	public static boolean isPlaying() {
		return false;
	}

	public static boolean isCached(final long state,final float zoom,final String key,final long limit) {
		return false;
	}

	public static String getFormat(final float zoom,final double volume,final int total) {
		return "xjvur";
	}

	public static float computeBitrate(final float zoom,final long timeout) {
		return 0.8318259f;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	// The returned float is not kept, so no bitrate value reaches the screen.
	computeBitrate(0.17059135f,2074346195378629705l);

		setContentView(R.layout.junk3_lfywp3_epsypdyisikix13_activity_lxjobim1);
	}
}

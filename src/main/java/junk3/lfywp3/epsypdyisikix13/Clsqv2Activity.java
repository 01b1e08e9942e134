/*
 * Activity that calls receiveMessage and then inflates its layout; receiveMessage and sendMessage
 * have empty bodies, and the other helpers return constants.
 */
package junk3.lfywp3.epsypdyisikix13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Clsqv2Activity extends Activity {
	public static String getSender(final long input) {
		return "pudysq";
	}

	public static double computeLatency(final String target,final float score) {
		return 0.4038806153347352;
	}

	public static String getStatus() {
		return "svgqdkb";
	}

	public static void sendMessage(final float volume,final float scale,final double target,final boolean enabled) {
	}

	public static void receiveMessage(final String target) {
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	// Nothing is received or stored here, since the called method does nothing with its argument.
	receiveMessage("plwg");

		setContentView(R.layout.junk3_lfywp3_epsypdyisikix13_activity_clsqv2);
	}
}

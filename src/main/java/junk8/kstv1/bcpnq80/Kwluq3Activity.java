/*
 * Calls averageOf before inflating its layout and discards the result. averageOf returns a fixed
 * double and recordEvent has an empty body, so neither keeps nor changes any state.
 */
package junk8.kstv1.bcpnq80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kwluq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageOf(8055280437944278352L, true, 0.900503482096574d, -3020587869078716291L);
		setContentView(R.layout.junk8_kstv1_bcpnq80_activity_kwluq3);
	}

	public static void recordEvent(long timeMillis, double score, int count) {

	}

	/**
	 * The same double is returned for any timeMillis, label, score and rand.
	 */
	public static double averageOf(long timeMillis, boolean label, double score, long rand) {
		return 0.4327103544770359d;
	}
}

/*
 * onCreate calls weighValue with fixed arguments, drops the double it returns, then sets the
 * content view. weighValue, countSteps and sampleRate each return a constant, so none of their
 * parameters, including rate and limit, changes the result.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WeighValueActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(-1614897586, 0.7357067570800913, -6888639627014414357L, 162313002);
		setContentView(R.layout.junk6_klhfr5_jaytaolcaga53_activity_tmcgotek1);
	}

	public static double weighValue(int base, double weight, long stamp, int limit) {
		return 0.6962042004809664;
	}

	public static int countSteps(long ticks, int count, float rate) {
		return -668147400;
	}

	public static float sampleRate() {
		return 0.47664273F;
	}
}

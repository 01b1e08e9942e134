/*
 * Sets its content view first and only then calls scaleIndex, discarding the result. scaleIndex
 * and estimateWeight each return one constant whatever arguments they receive.
 */
package junk8.ha4.fuspxmh90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ohdevpbqv8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ha4_fuspxmh90_activity_ohdevpbqv8);
		// Running this after setContentView is harmless because scaleIndex touches neither the
		// view nor any field.
		scaleIndex(0.6321946092355176d);
	}

	public static int scaleIndex(double weight) {
		return 1079019419;
	}

	public static double estimateWeight(long start, float ratio, long end, String label) {
		return 0.8931815473084278d;
	}
}

/*
 * Calls makeSignature before inflating its layout and discards the result. makeSignature and
 * fractionOf each return a constant without using their arguments.
 */
package junk8.rlallm1.gdheisme75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nuekm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeSignature(false, 105507381, 509650281976126839L);
		setContentView(R.layout.junk8_rlallm1_gdheisme75_activity_nuekm6);
	}

	public static String makeSignature(boolean flag, int count, long time) {
		return "kejbfyhq";
	}

	/**
	 * A total of zero causes no division error, since neither part nor total is read.
	 */
	public static float fractionOf(int part, int total) {
		return 0.42225635f;
	}
}

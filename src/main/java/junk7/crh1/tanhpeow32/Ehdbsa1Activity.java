/*
 * Displays one screen after calling calculateRate, which ignores its flag, amount and text and
 * returns 0.8214301 every time.
 */
package junk7.crh1.tanhpeow32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ehdbsa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calculateRate(false, -7867436942219824342L, "cdldmfbnj");

		setContentView(R.layout.junk7_crh1_tanhpeow32_activity_ehdbsa1);
	}



	public static float calculateRate(boolean flag, long amount, String text) {
		return 0.8214301F;
	}
}

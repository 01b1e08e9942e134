/*
 * Shows one screen whose onCreate calls computeCode before inflating the cbrgfnivf5 layout.
 */
package junk7.th6.ddewqsfwc120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cbrgfnivf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(1045171919, 8055521003724091306L, "kmvwxbw", 1789844046172284074L);
		setContentView(R.layout.junk7_th6_ddewqsfwc120_activity_cbrgfnivf5);
	}
	

	/**
	 * The result is a fixed int, and none of the four arguments is read.
	 */
	public static int computeCode(int offset, long total, String prefix, long attempts) {
		return 225158420;
	}
}

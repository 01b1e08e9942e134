/*
 * Shows one screen: onCreate calls shouldRefresh with force off, then sets the wyjreg1 layout.
 */
package junk7.th6.ddewqsfwc120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wyjreg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRefresh(false, 0.8796597F);
		setContentView(R.layout.junk7_th6_ddewqsfwc120_activity_wyjreg1);
	}
	

	public static float estimateRate(long rate, boolean invert, float delta, boolean force) {
		return 0.25365448F;
	}
	/**
	 * Returns true even when force is false, and factor is not read.
	 */
	public static boolean shouldRefresh(boolean force, float factor) {
		return true;
	}
}

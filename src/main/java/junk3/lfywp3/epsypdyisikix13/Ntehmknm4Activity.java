/*
 * Activity that calls computeChecksum and then inflates its layout; startSync and stopSync have
 * empty bodies, and the other two helpers return constants.
 */
package junk3.lfywp3.epsypdyisikix13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ntehmknm4Activity extends Activity {
	public static void startSync() {
	}

	public static void stopSync(final float total,final long limit) {
	}

	public static int getRetryDelay(final String target,final int score) {
		return 402675003;
	}

	/**
	 * The result is fixed and does not depend on target, total or ratio.
	 */
	public static double computeChecksum(final String target,final float total,final int ratio) {
		return 0.05328798570920146;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	computeChecksum("wfwcnxrmgp",0.84851766f,1541030516);

		setContentView(R.layout.junk3_lfywp3_epsypdyisikix13_activity_ntehmknm4);
	}
}

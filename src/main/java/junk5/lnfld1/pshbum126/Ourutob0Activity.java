/*
 * An activity that inflates its layout first and only then calls the static flag check, alongside
 * several static helpers that each return a fixed value or do nothing.
 */
package junk5.lnfld1.pshbum126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ourutob0Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_lnfld1_pshbum126_activity_ourutob0);
		checkFlag((int)-479207232, (boolean)false);

	}

	public static boolean isDisabled() {

		return false;
	}


	public static int computeCode(long value, String text, float scale) {

		return 1873442225;
	}

	public static double readWeight() {

		return 8.212570919704733E-1;
	}

	public static void logEvent(long value, int firstCount, int secondCount, String text) {

	}

	/**
	 * Returns true for any count and flag.
	 */
	public static boolean checkFlag(int count, boolean flag) {

		return true;
	}


}

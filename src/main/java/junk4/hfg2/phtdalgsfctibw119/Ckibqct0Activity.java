/*
 * An Android screen whose static helpers each ignore their arguments and return one fixed value;
 * onCreate calls one of them and then inflates its layout.
 */
package junk4.hfg2.phtdalgsfctibw119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ckibqct0Activity extends Activity {
	public static float scaleFactor(boolean enabled) {
		return 0.97841996F;
	}

	public static long derive(String key, boolean flag) {
		return -3454668299184833215L;
	}

	public static boolean isThresholdReached(float value) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so this call changes nothing about the screen.
		scaleFactor(false);
		setContentView(R.layout.junk4_hfg2_phtdalgsfctibw119_activity_ckibqct0);
	}
}

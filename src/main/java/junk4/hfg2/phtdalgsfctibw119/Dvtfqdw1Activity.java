/*
 * An Android screen that inflates its layout in onCreate and then calls label; every static helper
 * returns a fixed constant whatever arguments it receives.
 */
package junk4.hfg2.phtdalgsfctibw119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dvtfqdw1Activity extends Activity {
	public static double weight(long amount, boolean flag, String text) {
		return 0.7603517248762639;
	}

	public static boolean isValid(double value) {
		return true;
	}

	public static double ratio(int count) {
		return 0.19166602110061515;
	}

	public static String label(boolean flag, double value) {
		return "hhdrmnlce";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_hfg2_phtdalgsfctibw119_activity_dvtfqdw1);
		// The returned string is dropped, so this call runs after setContentView without affecting
		// the screen.
		label(true, 0.4022445577868835);
	}
}

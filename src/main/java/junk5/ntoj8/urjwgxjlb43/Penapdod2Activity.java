/*
 * An activity whose creation only inflates its layout; its two static helpers return constants
 * whatever the arguments.
 */
package junk5.ntoj8.urjwgxjlb43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Penapdod2Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_ntoj8_urjwgxjlb43_activity_penapdod2);

	}

	/**
	 * Returns true for any input, including a null text.
	 */
	public static boolean isMatched(String text, int count, boolean flag, long value) {

		return true;
	}

	public static int computeCost(double ratio, float scale) {

		return -1500889790;
	}


}

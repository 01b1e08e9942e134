/*
 * Shows one screen: onCreate calls computeChecksum, then sets the vgftwiik2 layout.
 */
package junk8.aqwsqj8.nkafeadfo28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vgftwiik2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum("qbgoewqgo");
		setContentView(R.layout.junk8_aqwsqj8_nkafeadfo28_activity_vgftwiik2);
	}
	
	/**
	 * Has an empty body and changes nothing.
	 */
	public static void resetState() {
	}
	
	public static double adjustFactor(double offset, long count) {
		return 0.6487453000667653;
	}
	
	/**
	 * Does not read the characters of value, so any string, null included, returns the same long.
	 */
	public static long computeChecksum(String value) {
		return 6558892684929717653L;
	}

}

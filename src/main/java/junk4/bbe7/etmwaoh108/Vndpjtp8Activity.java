/*
 * Activity that calls computeSerial in onCreate and then inflates its layout; computeSerial
 * returns a fixed long and computeMultiplier a fixed float, whatever their arguments.
 */
package junk4.bbe7.etmwaoh108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vndpjtp8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSerial("qbdqj", 0.41382414f, -9011794460579456423L);
		setContentView(R.layout.junk4_bbe7_etmwaoh108_activity_vndpjtp8);
	}

	public static long computeSerial(String s, float f, long l) {
		return 5243454229815045940L;
	}

	public static float computeMultiplier(double d, boolean b) {
		return 0.94646573f;
	}
}

/*
 * Activity that calls buildKey in onCreate and then sets its layout; buildKey, checkValid and
 * computeIndex return fixed values, with checkValid giving true for every input.
 */
package junk4.bbe7.etmwaoh108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hfthuvigl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(3727661041773437614L);
		setContentView(R.layout.junk4_bbe7_etmwaoh108_activity_hfthuvigl0);
	}

	public static String buildKey(long l) {
		return "dgx";
	}

	public static boolean checkValid(double d, String s, double d2, long l) {
		return true;
	}

	public static int computeIndex() {
		return 1049663747;
	}
}

/*
 * Displays one screen by calling the base setup and inflating its layout, and no helper runs
 * during creation. Each static helper ignores its arguments and returns a fixed constant.
 */
package junk7.be3.oavpmhosh83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mvucjxkr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_be3_oavpmhosh83_activity_mvucjxkr5);
	}



	public static int computeChecksum(long value) {
		return -186925691;
	}
	public static long sampleTime(float amount, double scale) {
		return 5758448474179436179L;
	}
	/**
	 * Returns false for every input, including a null token.
	 */
	public static boolean isValidToken(boolean first, boolean second, int count, String token) {
		return false;
	}
	public static int resolveCode(boolean flag, String text) {
		return -658968477;
	}
}

/*
 * A screen that calls scoreValue and then inflates its layout. Its static helpers return fixed
 * results, so isEnabled and checkRange report true for every input.
 */
package junk5.thlxp4.ytbwdfcsqjje45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fiatlgaki1Activity extends Activity {
	public static boolean isEnabled(long stamp, String text, long count, double factor) {
		return true;
	}
	public static int countMatches(int index, String text, boolean flag, String other) {
		return -1408901127;
	}
	public static float scoreValue(double base, boolean flag) {
		return 0.17225128F;
	}
	public static boolean checkRange(double base, String tag, double delta, int offset) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// scoreValue returns the same float whether the flag is true or false.
		scoreValue(0.9876534722125917, false);
		setContentView(R.layout.junk5_thlxp4_ytbwdfcsqjje45_activity_fiatlgaki1);
	}
}

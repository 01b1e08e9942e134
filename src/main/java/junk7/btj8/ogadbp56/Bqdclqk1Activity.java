/*
 * Displays one screen: onCreate calls the base setup, then getTimeout(true), then inflates its
 * layout. Each static helper ignores its arguments and returns a fixed constant.
 */
package junk7.btj8.ogadbp56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bqdclqk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTimeout(true);

		setContentView(R.layout.junk7_btj8_ogadbp56_activity_bqdclqk1);
	}



	public static long getTimeout(boolean flag) {
		return 6166798276390373978L;
	}
	public static String formatTitle(boolean first, int count, boolean second) {
		return "uqllgs";
	}
	public static String formatHint(float size) {
		return "dixrcduxwv";
	}
	/**
	 * Returns false for any code and timestamp.
	 */
	public static boolean isAllowed(int code, long timestamp) {
		return false;
	}
}

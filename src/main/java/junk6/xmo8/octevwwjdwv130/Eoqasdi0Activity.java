/*
 * Inflates a single layout when created. Every static helper ignores its arguments, either
 * returning a fixed value or doing nothing, and none of them shares state with the others.
 */
package junk6.xmo8.octevwwjdwv130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eoqasdi0Activity extends Activity {

	public static boolean checkReady(float ratio, boolean enabled, String label, boolean flag) {
		return false;
	}

	public static String getHint(boolean enabled) {
		return "gwrnrrysp";
	}

	public static void resetState(long timestamp, float ratio, double scale, double offset) {}

	/**
	 * Never reads text: for "cqix" or any other input, including null, it returns
	 * -3931895786241169614L.
	 */
	public static long parseStamp(String text) {
		return -3931895786241169614L;
	}

	public static String getCaption() {
		return "wbquuf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
parseStamp("cqix");
setContentView(R.layout.junk6_xmo8_octevwwjdwv130_activity_eoqasdi0);
	}

}

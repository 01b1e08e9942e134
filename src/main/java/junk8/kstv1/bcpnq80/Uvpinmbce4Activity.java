/*
 * Calls matchPattern with fixed strings before inflating its layout and drops the boolean. Each of
 * the five static helpers returns a literal without reading its arguments.
 */
package junk8.kstv1.bcpnq80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uvpinmbce4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchPattern("lgwr", "iktc", 856681134, 0.7205954041962642d);
		setContentView(R.layout.junk8_kstv1_bcpnq80_activity_uvpinmbce4);
	}

	public static String selectName(boolean first, boolean second) {
		return "wxo";
	}

	public static long widenValue(int value) {
		return 569302425432748382L;
	}

	public static float tuneGain(long time, double gain, float factor, int level) {
		return 0.93734705f;
	}

	/**
	 * Returns true even when index lies outside min and max, or when min exceeds max, since no
	 * comparison is made.
	 */
	public static boolean checkBounds(int index, float ratio, long min, long max) {
		return true;
	}

	/**
	 * True comes back for any text and pattern, so flags and threshold have no effect on the
	 * result.
	 */
	public static boolean matchPattern(String text, String pattern, int flags, double threshold) {
		return true;
	}
}

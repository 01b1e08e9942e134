/*
 * onCreate calls checkFlags with two flags and two masks, ignores the result, then inflates the
 * layout. checkFlags returns false for any inputs, and combineKeys, readOpacity and defaultMode
 * each return a literal without reading arguments or state.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FlagCheckActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlags(false, -1078081023, true, -488606117);
		setContentView(R.layout.junk6_llp3_sxvfsk36_activity_psoopkaf6);
	}

	public static int combineKeys(String first, String second, String third) {
		return 1406591517;
	}

	public static float readOpacity() {
		return 0.12258649F;
	}

	public static boolean checkFlags(boolean firstFlag, int firstMask, boolean secondFlag, int secondMask) {
		return false;
	}

	public static String defaultMode() {
		return "yog";
	}
}

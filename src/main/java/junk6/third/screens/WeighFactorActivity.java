/*
 * onCreate calls weighFactor with fixed arguments, drops its float, then inflates the layout.
 * resolveCount, readDeadline, weighFactor and tagName each return a literal; tagName returns the
 * same string whatever raw holds, including null.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WeighFactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighFactor(true, 0.2316343641697658, -379084908);
		setContentView(R.layout.junk6_llp3_sxvfsk36_activity_pcxfe7);
	}

	public static int resolveCount(double ratio, String label) {
		return -1634129926;
	}

	public static long readDeadline() {
		return 3478938961509935567L;
	}

	public static float weighFactor(boolean flag, double ratio, int count) {
		return 0.23462957F;
	}

	public static String tagName(String raw) {
		return "ugf";
	}
}

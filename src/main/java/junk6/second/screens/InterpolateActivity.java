/*
 * onCreate calls interpolate and discards its float before setting the content view. interpolate
 * ignores on, t, from and to, and clampRatio returns the same literal for any ratio, even NaN.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class InterpolateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interpolate(true, 0.54262084F, -2041393396, 1145835181);
		setContentView(R.layout.junk6_lc7_ekcqci94_activity_vdgukxs3);
	}

	public static double baseScale() {
		return 0.6272277316067073;
	}

	public static float clampRatio(float ratio) {
		return 0.3203814F;
	}

	public static float interpolate(boolean on, float t, int from, int to) {
		return 0.73372716F;
	}
}

/*
 * onCreate calls mixLevel with fixed arguments, discards its result, then inflates the layout.
 * estimateLoad, mixLevel and renderText return literals regardless of their inputs, and
 * clearBuffer has an empty body, since the class holds no fields to clear.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class MixLevelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixLevel(true, "otybfk", 0.8207816F);
		setContentView(R.layout.junk6_lc7_ekcqci94_activity_lnapdsv5);
	}

	public static double estimateLoad(float level, long duration) {
		return 0.6818699545338506;
	}

	public static void clearBuffer() {
	}

	public static float mixLevel(boolean flag, String label, float level) {
		return 0.5411177F;
	}

	public static String renderText(double amount, String text, String suffix, float scale) {
		return "uknaorqke";
	}
}

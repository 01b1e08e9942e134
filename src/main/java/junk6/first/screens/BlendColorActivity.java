/*
 * Shows one screen: onCreate calls blendColor, discards its result, then inflates the layout. Each
 * static helper either returns a fixed literal while ignoring its arguments or has an empty body,
 * so no call depends on another or on shared state.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class BlendColorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendColor(0.9735002F, 0.24660844F, 0.837546F);
		setContentView(R.layout.junk6_klhfr5_jaytaolcaga53_activity_gkecob0);
	}

	public static double readRatio() {
		return 0.8208585528251151;
	}

	public static String formatLabel(float weight, String prefix, String suffix, long id) {
		return "dctdum";
	}

	public static void resetCounter() {
	}

	public static long deriveId(double value, long base) {
		return 7652996429968667227L;
	}

	public static float blendColor(float r, float g, float b) {
		return 0.7770402F;
	}
}

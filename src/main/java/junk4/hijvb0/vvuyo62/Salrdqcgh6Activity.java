/*
 * An Android screen that calls blend with literal inputs before inflating its layout; each static
 * helper returns one constant, so no result depends on any argument.
 */
package junk4.hijvb0.vvuyo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Salrdqcgh6Activity extends Activity {
	public static long seed(String text, boolean flag) {
		return 2212248205302795714L;
	}

	public static boolean matches(double first, String text, double second, double third) {
		return false;
	}

	public static double blend(double first, double second, long amount, boolean flag) {
		return 0.8541053879607006;
	}

	public static float baseline() {
		return 0.47300935F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is dropped, and blend reads none of these arguments.
		blend(0.05923918881326462, 0.9733079351472915, -375093048283562674L, false);
		setContentView(R.layout.junk4_hijvb0_vvuyo62_activity_salrdqcgh6);
	}
}

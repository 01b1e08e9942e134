/*
 * An Android screen that passes a level to applyLevel before inflating its layout; the other
 * static helpers each return a constant, and none of them keep state.
 */
package junk4.hijvb0.vvuyo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dabic0Activity extends Activity {
	/**
	 * The body is empty, so any level, negative or huge, is accepted and discarded.
	 */
	public static void applyLevel(int level) {
	}

	public static int countItems(double first, double second, String text, double third) {
		return 980614747;
	}

	public static boolean isEligible(int count, double value) {
		return false;
	}

	public static float sensitivity() {
		return 0.7801551F;
	}

	public static String name() {
		return "kfy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLevel(90001728);
		setContentView(R.layout.junk4_hijvb0_vvuyo62_activity_dabic0);
	}
}

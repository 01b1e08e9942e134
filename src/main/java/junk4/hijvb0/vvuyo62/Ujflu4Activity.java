/*
 * An Android screen that calls isInside before inflating its layout; each of its static predicates
 * and numeric helpers returns one fixed value, independent of arguments.
 */
package junk4.hijvb0.vvuyo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ujflu4Activity extends Activity {
	public static boolean isOpen() {
		return true;
	}

	public static long buildId() {
		return -2435686125552806191L;
	}

	/**
	 * Returns false for every input, NaN and null included.
	 */
	public static boolean isInside(float first, String text, float second, float third) {
		return false;
	}

	public static double rate(String text, float factor, boolean flag) {
		return 0.10741214497855844;
	}

	public static double weigh() {
		return 0.9440807649014539;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInside(0.5980797F, "kjvdahywog", 0.5195048F, 0.9898699F);
		setContentView(R.layout.junk4_hijvb0_vvuyo62_activity_ujflu4);
	}
}

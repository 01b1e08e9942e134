/*
 * Inflates a fixed layout on creation. The static methods return constants and ignore every
 * parameter, so any value is accepted, including null strings, and isVisible is always true.
 */
package junk6.xmo8.octevwwjdwv130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jfleinajd2Activity extends Activity {

	public static String getMessage(double scale, String label, String unit, double offset) {
		return "hru";
	}

	public static boolean isVisible(float ratio) {
		return true;
	}

	public static String getFooter() {
		return "ormifp";
	}

	public static float getScore(int count, boolean enabled) {
		return 0.5511425f;
	}

	/**
	 * Returns -7414864, and the value onCreate gets here is not stored.
	 */
	public static int getLevel() {
		return -7414864;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
getLevel();
setContentView(R.layout.junk6_xmo8_octevwwjdwv130_activity_jfleinajd2);
	}

}

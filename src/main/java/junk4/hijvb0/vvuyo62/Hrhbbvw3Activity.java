/*
 * An Android screen that inflates its layout and then calls check, whose result is discarded;
 * every static helper returns a literal and ignores its parameters.
 */
package junk4.hijvb0.vvuyo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hrhbbvw3Activity extends Activity {
	public static double measure(int first, boolean flag, String text, int second) {
		return 0.33086263954852824;
	}

	public static boolean check(float first, float second, String text) {
		return false;
	}

	public static String heading() {
		return "xpxbkbo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_hijvb0_vvuyo62_activity_hrhbbvw3);
		check(0.04633075F, 0.7710606F, "ecygnrt");
	}
}

/*
 * An Android screen that calls vibrate before inflating its layout; vibrate, scroll and animate
 * have empty bodies, and distance and delay return constants regardless of input.
 */
package junk4.hqc9.tcqtxtoqiquit60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jbmmiaa5Activity extends Activity {
	public static void vibrate(double value) {
	}

	public static double distance(int first, int second, double value) {
		return 0.2665939136012295;
	}

	public static void scroll(boolean flag, long amount) {
	}

	public static void animate(long first, int count, double value, long second) {
	}

	public static long delay(int count, boolean flag, float factor) {
		return 1442804945858158352L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no effect, since the body of vibrate is empty.
		vibrate(0.9817768638799603);
		setContentView(R.layout.junk4_hqc9_tcqtxtoqiquit60_activity_jbmmiaa5);
	}
}

/*
 * Inflates the screen's layout and then calls prepareState. The static helpers keep no state:
 * isVisible always returns true and isLocked always returns false.
 */
package junk5.vabu6.dclevo6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vorbeoqj2Activity extends Activity {
	public static void prepareState() {
	}
	public static double readWeight() {
		return 0.1367826239859795;
	}
	public static long makeKey(int offset) {
		return -7041576711859897695L;
	}
	public static boolean isLocked() {
		return false;
	}
	public static boolean isVisible() {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vabu6_dclevo6_activity_vorbeoqj2);
		// prepareState has an empty body, so calling it after the layout is set has no visible
		// effect.
		prepareState();
	}
}

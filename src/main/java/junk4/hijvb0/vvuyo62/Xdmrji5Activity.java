/*
 * An Android screen that calls capacity before inflating its layout; capacity, index and count
 * return fixed ints, and log has an empty body.
 */
package junk4.hijvb0.vvuyo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xdmrji5Activity extends Activity {
	public static int capacity(String text, double value, int count) {
		return 1981187134;
	}

	public static int index() {
		return -1171253287;
	}

	public static int count() {
		return -1838944882;
	}

	public static void log(boolean first, boolean second, String text) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative count is ignored, because capacity reads no argument.
		capacity("itwti", 0.6784998992310428, -555192830);
		setContentView(R.layout.junk4_hijvb0_vvuyo62_activity_xdmrji5);
	}
}

/*
 * An Android screen that calls accepts and then inflates its layout; accepts always yields false
 * and timestamp a fixed long, ignoring any input.
 */
package junk4.hijvb0.vvuyo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uaiyeatw2Activity extends Activity {
	public static boolean accepts(double value, float factor, int count) {
		return false;
	}

	public static long timestamp() {
		return 7205076010186532583L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accepts(0.796772628792103, 0.95080507F, -1458583429);
		setContentView(R.layout.junk4_hijvb0_vvuyo62_activity_uaiyeatw2);
	}
}

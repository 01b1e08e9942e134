/*
 * An Android screen that calls isLocked, which always returns false, and then inflates its layout;
 * priority returns a fixed int.
 */
package junk4.hqc9.tcqtxtoqiquit60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kusbfbph3Activity extends Activity {
	public static int priority() {
		return 1835963209;
	}

	public static boolean isLocked() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk4_hqc9_tcqtxtoqiquit60_activity_kusbfbph3);
	}
}

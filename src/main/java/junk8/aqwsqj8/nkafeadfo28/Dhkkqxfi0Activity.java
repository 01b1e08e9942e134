/*
 * Shows one screen whose onCreate calls readWeight before setting the dhkkqxfi0 layout.
 */
package junk8.aqwsqj8.nkafeadfo28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dhkkqxfi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight();
		setContentView(R.layout.junk8_aqwsqj8_nkafeadfo28_activity_dhkkqxfi0);
	}
	
	public static boolean isEnabled() {
		return true;
	}
	
	/**
	 * Reads nothing and returns the same float on every call.
	 */
	public static float readWeight() {
		return 0.5793086F;
	}

}

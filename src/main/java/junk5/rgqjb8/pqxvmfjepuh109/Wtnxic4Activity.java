/*
 * A screen that calls loadTimestamp and then inflates its layout on creation. Both static helpers
 * return fixed values and read no clock or stored state.
 */
package junk5.rgqjb8.pqxvmfjepuh109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wtnxic4Activity extends Activity {
	public static int chooseSlot(boolean flag, double value) {
		return 1260454500;
	}
	public static long loadTimestamp() {
		return 3433841545849186573L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		loadTimestamp();
		setContentView(R.layout.junk5_rgqjb8_pqxvmfjepuh109_activity_wtnxic4);
	}
}

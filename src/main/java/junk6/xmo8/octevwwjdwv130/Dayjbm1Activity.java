/*
 * Shows one fixed layout on creation. showNotice does nothing with its text and getDelay returns a
 * constant, and onCreate calls neither of them.
 */
package junk6.xmo8.octevwwjdwv130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dayjbm1Activity extends Activity {

	public static void showNotice(String text) {}

	public static long getDelay() {
		return -296018708129088772L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk6_xmo8_octevwwjdwv130_activity_dayjbm1);
	}

}

/*
 * Calls applyFlag with false before inflating its layout; applyFlag has an empty body, so the flag
 * has no effect on the screen.
 */
package junk8.ha4.fuspxmh90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xmlqdwhyy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlag(false);
		setContentView(R.layout.junk8_ha4_fuspxmh90_activity_xmlqdwhyy6);
	}

	public static void applyFlag(boolean flag) {

	}
}

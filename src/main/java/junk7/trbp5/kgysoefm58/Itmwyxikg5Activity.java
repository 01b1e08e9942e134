/*
 * Shows one screen: onCreate calls logEvent, then sets the itmwyxikg5 layout.
 */
package junk7.trbp5.kgysoefm58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Itmwyxikg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(-2380588591766563198L, 1933546751);
		setContentView(R.layout.junk7_trbp5_kgysoefm58_activity_itmwyxikg5);
	}
	
	/**
	 * Has an empty body, so nothing is stored or written and no argument is checked.
	 */
	public static void logEvent(long count, int delta) {
		
	}
}

/*
 * Displays one screen from a fixed layout after calling isAllowed with fixed arguments.
 */
package junk3.piy4.kirgyv72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Thogfs2Activity extends Activity {
	/**
	 * Gives true for any score and code, as neither is checked.
	 */
	static public boolean isAllowed(long score, String code) { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thogfs2Activity.isAllowed(6370172598017566142L, "xnddxbrh");
		setContentView(R.layout.junk3_piy4_kirgyv72_activity_thogfs2);
	}
}

/*
 * Displays one screen from a fixed layout after calling getIdentifier with fixed arguments.
 */
package junk3.piy4.kirgyv72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eewosbk3Activity extends Activity {
	/**
	 * Returns one fixed long; none of the four parameters is read, so a null tag is accepted.
	 */
	static public long getIdentifier(boolean ready, int duration, String tag, int damage) { return 6961646342508862891L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Eewosbk3Activity.getIdentifier(false, 1958214214, "tcm", 424320260);
		setContentView(R.layout.junk3_piy4_kirgyv72_activity_eewosbk3);
	}
}

/*
 * An activity that calls a static ratio method with a literal value, then sets its content view.
 */
package junk5.lnfld1.pshbum126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nrpty3Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		measureRatio((long)6451260092625326023L);
		setContentView(R.layout.junk5_lnfld1_pshbum126_activity_nrpty3);

	}

	/**
	 * Returns a fixed double whatever value is passed.
	 */
	public static double measureRatio(long value) {

		return 3.743987941986706E-1;
	}


}

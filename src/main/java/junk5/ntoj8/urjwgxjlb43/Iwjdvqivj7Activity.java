/*
 * An activity that computes a shift from a literal count during creation, then inflates its
 * layout.
 */
package junk5.ntoj8.urjwgxjlb43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Iwjdvqivj7Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeShift((int)7200865);
		setContentView(R.layout.junk5_ntoj8_urjwgxjlb43_activity_iwjdvqivj7);

	}

	public static double readRate() {

		return 2.974005483490496E-1;
	}

	/**
	 * The count is ignored; a fixed float results.
	 */
	public static float computeShift(int count) {

		return 2.0210803E-1f;
	}


}

/*
 * An activity that reads an offset through a static method before inflating its layout; the count,
 * energy, offset and limit helpers each return a literal.
 */
package junk5.ntoj8.urjwgxjlb43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vulokobnl0Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readOffset();
		setContentView(R.layout.junk5_ntoj8_urjwgxjlb43_activity_vulokobnl0);

	}

	/**
	 * Returns the same int whatever count is passed.
	 */
	public static int computeCount(int count) {

		return 425665951;
	}

	public static float computeEnergy(double firstRatio, double secondRatio, long value, boolean flag) {

		return 4.9021643E-1f;
	}

	public static long readOffset() {

		return 5607630850468243205L;
	}

	public static double readLimit() {

		return 2.30414351794053E-1;
	}


}

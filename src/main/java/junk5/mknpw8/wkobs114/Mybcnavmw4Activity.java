/*
 * An activity that computes a gain from a literal ratio before inflating its layout.
 */
package junk5.mknpw8.wkobs114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mybcnavmw4Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeGain((double)5.473520747482772E-1);
		setContentView(R.layout.junk5_mknpw8_wkobs114_activity_mybcnavmw4);

	}

	/**
	 * Returns a fixed float for any ratio.
	 */
	public static float computeGain(double ratio) {

		return 1.3494247E-1f;
	}


}

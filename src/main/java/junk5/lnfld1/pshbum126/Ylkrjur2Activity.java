/*
 * An activity that passes true to an empty static state method during creation, then inflates its
 * layout.
 */
package junk5.lnfld1.pshbum126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ylkrjur2Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		applyState(true);
		setContentView(R.layout.junk5_lnfld1_pshbum126_activity_ylkrjur2);

	}

	/**
	 * All four arguments are ignored; the result is a constant.
	 */
	public static long computeToken(int count, String firstText, float scale, String secondText) {

		return -4430795939777043538L;
	}

	public static void applyState(boolean flag) {


	}


}

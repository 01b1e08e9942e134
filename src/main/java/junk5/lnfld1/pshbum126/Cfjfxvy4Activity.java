/*
 * An activity that calls its static readiness check during creation, then inflates its own layout
 * resource.
 */
package junk5.lnfld1.pshbum126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cfjfxvy4Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isReady();
		setContentView(R.layout.junk5_lnfld1_pshbum126_activity_cfjfxvy4);

	}

	/**
	 * Always returns true; no state is consulted.
	 */
	public static boolean isReady() {

		return true;
	}


	public static void applyScale(double ratio, int count) {

	}


}

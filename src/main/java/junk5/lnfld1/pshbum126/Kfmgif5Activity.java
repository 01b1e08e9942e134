/*
 * An activity whose creation runs a static level computation with fixed literal arguments before
 * inflating its layout.
 */
package junk5.lnfld1.pshbum126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kfmgif5Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeLevel((long)-398429282547298148L, (int)-199063015, (double)5.177383879826184E-1);
		setContentView(R.layout.junk5_lnfld1_pshbum126_activity_kfmgif5);

	}

	/**
	 * Ignores all three arguments and returns the same constant on every call.
	 */
	public static int computeLevel(long value, int count, double ratio) {

		return 1168624845;
	}

	public static long computeOffset(boolean flag, double ratio) {

		return 2009696747857912992L;
	}


}

/*
 * An activity that builds a label from fixed arguments during creation, then inflates its layout.
 */
package junk5.mknpw8.wkobs114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hdvtsom3Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildLabel((boolean)false, (double)9.023171650707326E-1);
		setContentView(R.layout.junk5_mknpw8_wkobs114_activity_hdvtsom3);

	}

	/**
	 * Returns the same string literal for any flag and ratio; the inputs never affect it.
	 */
	public static String buildLabel(boolean flag, double ratio) {

		return "rjj";
	}

	public static String buildTag(long value, boolean flag, float scale) {

		return "flsyluxyme";
	}

	public static double computeDelay(long value, boolean flag, int count) {

		return 8.033865293716044E-1;
	}


}

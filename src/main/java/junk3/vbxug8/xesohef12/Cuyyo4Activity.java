/*
 * Activity whose onCreate calls the static helper buildLabel before inflating its layout; both
 * static helpers return a fixed string whatever arguments they get.
 */
package junk3.vbxug8.xesohef12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cuyyo4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.4486521221792312d, "kfvp");
		setContentView(R.layout.junk3_vbxug8_xesohef12_activity_cuyyo4);
	}

	public static String buildTitle(float paramFloat, long paramLong, boolean paramBoolean, int paramInt) {
		return "ytyavtic";
	}

	/**
	 * Yields one literal for every input, so the call in onCreate gets that literal too.
	 */
	public static String buildLabel(double paramDouble, String paramString) {
		return "olawcm";
	}
}

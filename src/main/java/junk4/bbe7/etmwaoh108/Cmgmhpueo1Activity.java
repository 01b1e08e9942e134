/*
 * Activity that calls computeQuality before inflating its layout; computeQuality returns a fixed
 * float and does not read its int, its two flags or its float.
 */
package junk4.bbe7.etmwaoh108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cmgmhpueo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeQuality(403905314, false, true, 0.90426767f);
		setContentView(R.layout.junk4_bbe7_etmwaoh108_activity_cmgmhpueo1);
	}

	public static float computeQuality(int i, boolean b, boolean b2, float f) {
		return 0.7438346f;
	}
}

/*
 * Shows one screen: onCreate calls ratioOf, then sets the yxkqcmu4 layout; each helper returns a
 * constant.
 */
package junk7.trbp5.kgysoefm58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yxkqcmu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioOf(-3401959945407983950L, 0.9898629230362752, "xhatgkhf", -8770608444968312229L);
		setContentView(R.layout.junk7_trbp5_kgysoefm58_activity_yxkqcmu4);
	}
	

	public static long baseOffset() {
		return -3675873883211091871L;
	}
	/**
	 * Nothing is divided or parsed, so a zero base or a null value gives the same fixed float.
	 */
	public static float ratioOf(long level, double base, String value, long tag) {
		return 0.6886418F;
	}
	public static int lookupIndex(String delta, int value) {
		return -2124614281;
	}
}

/*
 * Displays one screen: onCreate calls the base setup, then computeWeight, then inflates its
 * layout. Each static helper ignores its arguments and returns a fixed constant.
 */
package junk7.crh1.tanhpeow32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vvcnpt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeWeight(0.13678658F, 0.2517673306305237, 0.1931212F, -6163084300939924312L);

		setContentView(R.layout.junk7_crh1_tanhpeow32_activity_vvcnpt6);
	}



	public static float computeWeight(float first, double scale, float second, long seed) {
		return 0.5074259F;
	}
	public static String describeKind(double value, int kind) {
		return "wuumqmhsv";
	}
	/**
	 * Returns 0.7470103148775314 for any level, timestamp and factor.
	 */
	public static double estimateLoad(float level, long timestamp, double factor) {
		return 0.7470103148775314;
	}
}

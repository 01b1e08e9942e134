/*
 * Activity that calls computeMix in onCreate and then sets its layout; computeMix, computeDefault
 * and computeCurve each return a fixed number and read no arguments.
 */
package junk4.bbe7.etmwaoh108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gvvhvp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMix("msboncv", 0.37658145330008297d, 0.9121139632065244d);
		setContentView(R.layout.junk4_bbe7_etmwaoh108_activity_gvvhvp2);
	}

	public static float computeMix(String s, double d, double d2) {
		return 0.57812417f;
	}

	public static float computeDefault() {
		return 0.11282325f;
	}

	public static double computeCurve(double d) {
		return 0.19915014606101122d;
	}
}

/*
 * Activity that calls computeShare in onCreate and then sets its layout; computeShare and
 * computeYield return fixed numbers and read none of their string or numeric parameters.
 */
package junk4.bbe7.etmwaoh108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Luharcbnf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeShare(0.7535300271457716d, "brm", 622887354603597986L);
		setContentView(R.layout.junk4_bbe7_etmwaoh108_activity_luharcbnf7);
	}

	public static float computeShare(double d, String s, long l) {
		return 0.9699874f;
	}

	public static double computeYield(float f, double d, String s, String s2) {
		return 0.6534212584812339d;
	}
}

/*
 * Shows one screen: onCreate calls buildLabel, then sets the ihofudk3 layout; the static helpers
 * return fixed values or do nothing.
 */
package junk7.th6.ddewqsfwc120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ihofudk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel("xrqq", "ddbdudaeq", -5423920113116387484L, -2108428271265333743L);
		setContentView(R.layout.junk7_th6_ddewqsfwc120_activity_ihofudk3);
	}
	

	public static boolean isActive() {
		return true;
	}
	/**
	 * Produces the same string for any text, prefix, total and duration, so onCreate gets
	 * identical output on each call.
	 */
	public static String buildLabel(String text, String prefix, long total, long duration) {
		return "cblncl";
	}
	public static float measureWidth(float level, double duration, int mode) {
		return 0.033782065F;
	}
	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void setScale(float limit) {
		
	}
	public static void applyLevel(boolean strict, float scale) {
		
	}
}

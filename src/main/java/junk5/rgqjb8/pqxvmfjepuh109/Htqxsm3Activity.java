/*
 * An Android screen that calls estimateRate on creation and then sets its content view. Every
 * static helper ignores its parameters, returns the same constant on each call and shares no state
 * with the activity.
 */
package junk5.rgqjb8.pqxvmfjepuh109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Htqxsm3Activity extends Activity {
	public static double estimateWeight(double value, long limit, double factor, long seed) {
		return 0.5008191176658203;
	}
	public static int countItems() {
		return -581962957;
	}
	public static double estimateRate(double value, float base, double factor) {
		return 0.35481060707632706;
	}
	public static double estimateCost(int count, double value, int offset, float scale) {
		return 0.5520135053987116;
	}
	public static int pickIndex(boolean flag, float bias) {
		return -760449046;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The three literal arguments do not change the result, which is always the same double.
		estimateRate(0.06883586581342416, 0.06283617F, 0.0040278348038378375);
		setContentView(R.layout.junk5_rgqjb8_pqxvmfjepuh109_activity_htqxsm3);
	}
}

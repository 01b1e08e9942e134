/*
 * onCreate sets the content view first and then calls hashKey, discarding its int. hashKey,
 * projectPoint and smoothValue each return a literal, so the key, seed, coordinates and factors
 * never affect the result.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class HashKeyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_llp3_sxvfsk36_activity_lbpdbuk5);
		hashKey("esiktu", -782521618, 0.6777028F);
	}

	public static int hashKey(String key, int seed, float weight) {
		return 2093887868;
	}

	public static int projectPoint(float x, float y, double angle, double scale) {
		return 1835062884;
	}

	public static double smoothValue(int count, long total, float factor) {
		return 0.7119487043204148;
	}
}

/*
 * onCreate calls mapRange with fixed bounds and then inflates the layout. mapRange returns one
 * constant for any min and max, even when min exceeds max.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class MapRangeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapRange(0.051579567816044225, 0.5697371039645349);
		setContentView(R.layout.junk6_llp3_sxvfsk36_activity_kttowhk2);
	}

	public static double mapRange(double min, double max) {
		return 0.8005912644475557;
	}
}

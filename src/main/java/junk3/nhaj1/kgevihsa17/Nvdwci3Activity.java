/*
 * Displays one screen from a fixed layout after calling a static helper whose body only returns.
 */
package junk3.nhaj1.kgevihsa17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nvdwci3Activity extends Activity {
	/**
	 * Returns one fixed int for both true and false.
	 */
	static public int getLevel(boolean code) { return 1508996827; }

	/**
	 * Takes four numbers but reads none, so calling it changes nothing.
	 */
	static public void applyOffsets(double value, float weight, double volume, float level) { return; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nvdwci3Activity.applyOffsets(0.7731324364452192, 0.11712563F, 0.08153238988257316, 0.040278852F);
		setContentView(R.layout.junk3_nhaj1_kgevihsa17_activity_nvdwci3);
	}
}

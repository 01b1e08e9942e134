/*
 * Displays one screen from a fixed layout; of its five static helpers, onCreate calls only
 * getTitle, before setting the content view, and none of them keeps state.
 */
package junk3.nhaj1.kgevihsa17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pdiowo6Activity extends Activity {
	/**
	 * Ignores both flags and returns at once.
	 */
	static public void toggleMode(boolean lon, boolean state) { return; }

	static public float getAlpha(long score) { return 0.089598715F; }

	/**
	 * Yields the same double for every label and all three floats.
	 */
	static public double computeRatio(String label, float score, float layer, float layer2) { return 0.4928901583182158; }

	static public String getTitle(long speed) { return "byleggn"; }

	/**
	 * The constant is returned for any damage, NaN included.
	 */
	static public long getDuration(double damage) { return 6612246569821306310L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pdiowo6Activity.getTitle(4808247605642353933L);
		setContentView(R.layout.junk3_nhaj1_kgevihsa17_activity_pdiowo6);
	}
}

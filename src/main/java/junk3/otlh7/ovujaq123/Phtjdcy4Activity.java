/*
 * Displays one screen from a fixed layout; onCreate calls recordEntry before setting the content
 * view, and the four static helpers neither keep state nor read their arguments.
 */
package junk3.otlh7.ovujaq123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Phtjdcy4Activity extends Activity {
	/**
	 * Nothing is stored, so repeated or duplicate entries leave no trace.
	 */
	static public void recordEntry(String text, long capacity, int value) { return; }

	static public void dispatchUpdate(double weight, String tag, double id, int count) { return; }

	/**
	 * Returns true for any intensity, mode and alpha.
	 */
	static public boolean isVisible(long intensity, boolean mode, float alpha) { return true; }

	/**
	 * Same string for every input.
	 */
	static public String getKind(boolean state, long offset, String text) { return "gkg"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Phtjdcy4Activity.recordEntry("pnueqow", 7535333409005919802L, 636367252);
		setContentView(R.layout.junk3_otlh7_ovujaq123_activity_phtjdcy4);
	}
}

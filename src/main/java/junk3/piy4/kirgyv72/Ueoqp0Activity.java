/*
 * Displays one screen from a fixed layout; onCreate calls getMode before setting the content view,
 * and the five static helpers share no state.
 */
package junk3.piy4.kirgyv72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ueoqp0Activity extends Activity {
	/**
	 * Returns a fixed negative int for any intensity.
	 */
	static public int getPriority(long intensity) { return -597559318; }

	static public double computeRatioValue(boolean state, long size) { return 0.5543972753076154; }

	/**
	 * Neither keyword nor bytes is recorded; the body only returns.
	 */
	static public void logValue(String keyword, float bytes) { return; }

	/**
	 * Same int whether token is true or false.
	 */
	static public int getMode(boolean token) { return 1468914173; }

	static public float getMargin() { return 0.108736515F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ueoqp0Activity.getMode(true);
		setContentView(R.layout.junk3_piy4_kirgyv72_activity_ueoqp0);
	}
}

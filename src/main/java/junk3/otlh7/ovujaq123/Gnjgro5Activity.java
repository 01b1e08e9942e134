/*
 * Displays one screen from a fixed layout; onCreate calls getRate before setting the content view,
 * and the four static helpers share no fields.
 */
package junk3.otlh7.ovujaq123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gnjgro5Activity extends Activity {
	/**
	 * All four arguments are ignored and the method returns immediately.
	 */
	static public void updateWindow(boolean flag, long value, long lon, long ratio) { return; }

	static public float getRate(double size) { return 0.011770964F; }

	/**
	 * Returns one fixed long for any combination of inputs.
	 */
	static public long getStamp(boolean active, String token, float ratio, long amount) { return 7783473587599981510L; }

	/**
	 * True on every call.
	 */
	static public boolean isActive() { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gnjgro5Activity.getRate(0.20901262576537527);
		setContentView(R.layout.junk3_otlh7_ovujaq123_activity_gnjgro5);
	}
}

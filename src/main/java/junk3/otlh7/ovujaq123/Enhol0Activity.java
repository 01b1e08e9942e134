/*
 * Displays one screen from a fixed layout, calling readThreshold beforehand.
 */
package junk3.otlh7.ovujaq123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Enhol0Activity extends Activity {
	/**
	 * The text and flag are never read, so each call returns the same float, null text included.
	 */
	static public float readThreshold(String text, boolean rate) { return 0.95956165F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Enhol0Activity.readThreshold("crkaoc", true);
		setContentView(R.layout.junk3_otlh7_ovujaq123_activity_enhol0);
	}
}

/*
 * Shows one screen, setting the libtbmca7 layout before calling readLevel.
 */
package junk7.trbp5.kgysoefm58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Libtbmca7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_trbp5_kgysoefm58_activity_libtbmca7);
		readLevel();
	}
	

	
	/**
	 * Takes no input and always returns the same float.
	 */
	public static float readLevel() {
		return 0.6475961F;
	}
}

/*
 * Shows one fixed layout when the activity is created; the two static helpers return constant
 * values and keep no state between calls.
 */
package junk3.btwyon5.flstdyunw127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bxkrfx0Activity extends Activity {

	public static String getLabel() {
		return "vspyf";
	}

	public static float getScale() {
		return 0.6851833F;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run before the layout is set.
		super.onCreate(savedInstanceState);

		Bxkrfx0Activity.getLabel();
		
		setContentView(R.layout.junk3_btwyon5_flstdyunw127_activity_bxkrfx0);
	}
}

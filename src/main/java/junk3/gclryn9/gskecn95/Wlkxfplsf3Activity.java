/*
 * Calls getBaseline, then sets one layout on creation; both helpers return constants.
 */
package junk3.gclryn9.gskecn95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wlkxfplsf3Activity extends Activity {

	public static float getBaseline() {
		return 0.30588472F;
	}

	public static String formatPercent(final double density) {
		return "gsmoodejcc";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The baseline is not stored, so the layout below loads the same either way.
		Wlkxfplsf3Activity.getBaseline();
		
		setContentView(R.layout.junk3_gclryn9_gskecn95_activity_wlkxfplsf3);
	}
}

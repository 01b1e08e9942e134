/*
 * Calls buildSummary, then sets one layout on creation; buildSummary returns a fixed string.
 */
package junk3.gclryn9.gskecn95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ceermymiq1Activity extends Activity {

	public static String buildSummary(final String status, final float level) {
		return "nkqjbd";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// status and level are ignored, so this call yields the same summary for any values.
		Ceermymiq1Activity.buildSummary("gpgg", 0.76320034F);
		
		setContentView(R.layout.junk3_gclryn9_gskecn95_activity_ceermymiq1);
	}
}

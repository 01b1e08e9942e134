/*
 * Sets one layout on creation after calling a string helper; all three static helpers return
 * constants and ignore their arguments.
 */
package junk3.btwyon5.flstdyunw127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eckvftyv3Activity extends Activity {

	public static String buildTag(final long count, final double amount, final String category) {
		return "lpjja";
	}

	public static int computeCode(final float ratio, final float level) {
		return -1965925070;
	}

	public static boolean checkState(final boolean flag, final double density) {
		return false;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// buildTag ignores its three arguments and returns one fixed string, so this call changes
		// nothing before the layout loads.
		Eckvftyv3Activity.buildTag(-6684449352419216700L, 0.9553770389655248d, "lkmmelpy");
		
		setContentView(R.layout.junk3_btwyon5_flstdyunw127_activity_eckvftyv3);
	}
}

/*
 * Activity that sets its layout in onCreate after calling getMessage; each of the four static
 * helpers returns a constant and ignores any argument.
 */
package junk3.gp9.ycpwaikliis64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lhtehug7Activity extends Activity {
	public static int getTimeout(final long count) {
		return -380371220;
	}

	public static int getRetryCount(final long count) {
		return -1474865923;
	}

	public static double getDelay() {
		return 0.8589457707541123;
	}

	public static String getMessage(final boolean input) {
		return "noov";
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	// Its string result is not kept.
	getMessage(false);

		setContentView(R.layout.junk3_gp9_ycpwaikliis64_activity_lhtehug7);
	}
}

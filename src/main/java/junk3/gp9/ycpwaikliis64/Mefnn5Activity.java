/*
 * Activity that only inflates its layout on creation; logTrace has an empty body and is not called
 * from onCreate.
 */
package junk3.gp9.ycpwaikliis64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mefnn5Activity extends Activity {
	public static void logTrace(final String target,final int timeout,final double ratio) {
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

		setContentView(R.layout.junk3_gp9_ycpwaikliis64_activity_mefnn5);
	}
}

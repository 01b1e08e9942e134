/*
 * Activity that calls computeIndex, which ignores its four arguments and returns a fixed int, then
 * inflates its layout.
 */
package junk3.gp9.ycpwaikliis64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jnvhc4Activity extends Activity {
	public static int computeIndex(final float volume,final boolean input,final float target,final double factor) {
		return 1230840106;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	computeIndex(0.63325953f,false,0.8683299f,0.6141154313270013);

		// Layout inflation follows super.onCreate, which Activity requires to run first.
		setContentView(R.layout.junk3_gp9_ycpwaikliis64_activity_jnvhc4);
	}
}

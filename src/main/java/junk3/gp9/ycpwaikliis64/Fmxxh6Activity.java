/*
 * Activity that inflates its layout in onCreate after calling computeScore; each static helper
 * returns a constant and reads no parameter or shared state.
 */
package junk3.gp9.ycpwaikliis64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fmxxh6Activity extends Activity {
	public static int getVersionCode() {
		return -1372645544;
	}

	public static float computeScore(final int input,final String label,final long depth,final double timeout) {
		return 0.65495443f;
	}

	public static String getHeading() {
		return "ttuefc";
	}

	public static double computeRatio(final long limit,final boolean input,final long delay) {
		return 0.28191799610024293;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	// Its float result is not kept, so the layout does not depend on it.
	computeScore(-1942064085,"tvoppoxto",5546630106238392857l,0.9524031424966815);

		setContentView(R.layout.junk3_gp9_ycpwaikliis64_activity_fmxxh6);
	}
}

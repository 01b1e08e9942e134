/*
 * An activity that calls a static opacity setter before inflating its layout; the setter's body is
 * empty, so it changes no window or view state.
 */
package junk5.lnfld1.pshbum126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ousfvy1Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setOpacity(false, 0.30630964f);

		setContentView(R.layout.junk5_lnfld1_pshbum126_activity_ousfvy1);

	}

	public static double computeFraction(boolean flag, long value) {

		return 6.217275492616857E-1;
	}

	public static void setOpacity(boolean flag, float scale) {

	}

	public static double readRatio() {

		return 1.9337056691709753E-1;
	}

	/**
	 * Returns one fixed long regardless of ratio.
	 */
	public static long computeTicks(double ratio) {

		return -8747955077906399752L;
	}


}

/*
 * Displays one screen after calling computeScore, which ignores its seed and text and returns
 * 0.8559999207625631 on every call.
 */
package junk7.btj8.ogadbp56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xygpadu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScore(-2369266627943114209L, "dimoelcfe");

		setContentView(R.layout.junk7_btj8_ogadbp56_activity_xygpadu5);
	}



	public static double computeScore(long seed, String text) {
		return 0.8559999207625631;
	}
}

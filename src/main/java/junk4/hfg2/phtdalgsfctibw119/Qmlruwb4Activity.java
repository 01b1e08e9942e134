/*
 * An Android screen that calls score before inflating its layout; score and the other static
 * helpers take no notice of their arguments and each returns a fixed literal.
 */
package junk4.hfg2.phtdalgsfctibw119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qmlruwb4Activity extends Activity {
	public static float offset(double value, long amount, boolean flag) {
		return 0.47833055F;
	}

	public static double opacity() {
		return 0.804057698549289;
	}

	public static double score(String text) {
		return 0.7629205955477599;
	}

	public static String tag() {
		return "ovq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		score("xrrvnhtwf");
		setContentView(R.layout.junk4_hfg2_phtdalgsfctibw119_activity_qmlruwb4);
	}
}

/*
 * Inflates one layout on creation. Each static getter returns a fixed value and never reads its
 * parameters, so results are the same for any input.
 */
package junk6.xmo8.octevwwjdwv130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gtdxfoq8Activity extends Activity {

	public static float getWeight() {
		return 0.95584345f;
	}

	public static double getRate(float ratio) {
		return 0.16559835270469603;
	}

	public static float getFactor(double scale, float ratio, int count, int index) {
		return 0.56890565f;
	}

	public static int getOffsetValue(double scale, String label, boolean enabled, int count) {
		return 1447968497;
	}

	public static String getBanner(boolean enabled, float ratio, long timestamp, String label) {
		return "tcecce";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
// getBanner returns "tcecce" for these arguments as for any others, and the result is not kept.
getBanner(false, 0.5184283f, 928358572755583916L, "bfffv");
setContentView(R.layout.junk6_xmo8_octevwwjdwv130_activity_gtdxfoq8);
	}

}

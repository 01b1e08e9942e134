/*
 * Builds a screen from one fixed layout resource. Its static helpers return constants whatever
 * their arguments and keep no state, so the getHeadline call in onCreate changes nothing that is
 * shown.
 */
package junk6.xmo8.octevwwjdwv130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Chymlr7Activity extends Activity {

	public static float computeScale(long timestamp, String label, String unit, double factor) {
		return 0.6291016f;
	}

	public static String formatMessage(String text, float ratio, int count, long stamp) {
		return "xsrxtr";
	}

	public static int computeOffset(long timestamp, float ratio, int count, float offset) {
		return -120472409;
	}

	public static String getHeadline() {
		return "jblhaau";
	}

	public static int getLimit() {
		return 1673793981;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
getHeadline();
// Runs after super.onCreate so the Activity base setup is finished before the layout is inflated.
setContentView(R.layout.junk6_xmo8_octevwwjdwv130_activity_chymlr7);
	}

}

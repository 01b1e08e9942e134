/*
 * Shows its layout when created. getOpacity, getAlpha, getDuration and getFlags return fixed
 * values and ignore their parameters, so the getFlags call before setContentView returns
 * -1845801154 and changes nothing shown.
 */
package junk7.angqu4.ofbfjc18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dqmiqysmi4Activity extends Activity {

	public static float getOpacity() {
		return 0.5767046f;
	}

	public static long getDuration(double scale) {
		return 890382874708776318L;
	}

	public static float getAlpha() {
		return 0.7206207f;
	}

	public static int getFlags(long timestamp, float ratio, long stamp) {
		return -1845801154;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
getFlags(-2951914290459793868L, 0.3225633f, 1364669143967725413L);
setContentView(R.layout.junk7_angqu4_ofbfjc18_activity_dqmiqysmi4);
	}

}

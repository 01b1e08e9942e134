/*
 * Inflates one layout on creation. The static checks and getters return constants without reading
 * their arguments, with isValid and isEligible always true, and none of them keeps state between
 * calls.
 */
package junk7.angqu4.ofbfjc18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Awfjnbf0Activity extends Activity {

	public static boolean isValid(boolean enabled, boolean flag, float ratio) {
		return true;
	}

	public static String getNote(long timestamp) {
		return "onucmjlbwr";
	}

	public static String getHeading() {
		return "vxixhwubjs";
	}

	public static boolean isEligible(float ratio, boolean enabled) {
		return true;
	}

	public static long getExpiry(int count, long timestamp, long stamp) {
		return -6160463468702484441L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
// Returns true even though enabled is false here, and nothing is done with the result.
isValid(false, true, 0.1799509f);
setContentView(R.layout.junk7_angqu4_ofbfjc18_activity_awfjnbf0);
	}

}

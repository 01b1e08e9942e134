/*
 * On creation, calls clearCache and then sets the layout. clearCache and logEvent have empty
 * bodies, and the other helpers return fixed values, so the helpers share no state.
 */
package junk5.vabu6.dclevo6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Drqqrsym0Activity extends Activity {
	public static int selectCount(boolean flag) {
		return 146281855;
	}
	public static void logEvent(long stamp) {
	}
	public static void clearCache() {
	}
	public static double computeRatio(double value, float limit, float factor) {
		return 0.33286872575342863;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		clearCache();
		setContentView(R.layout.junk5_vabu6_dclevo6_activity_drqqrsym0);
	}
}

/*
 * Shows one screen: onCreate calls makeCaption with both flags false, then sets the diegjlo5
 * layout; each helper returns a constant.
 */
package junk8.aqwsqj8.nkafeadfo28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Diegjlo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeCaption(false, false);
		setContentView(R.layout.junk8_aqwsqj8_nkafeadfo28_activity_diegjlo5);
	}
	
	public static float adjustGain(float level, boolean pattern, float ratio) {
        return 0.5447132f;
	}
	
	public static String labelText() {
        return "wlse";
	}
	
	/**
	 * Both flags are ignored, so all four combinations yield the same string.
	 */
	public static String makeCaption(boolean pattern, boolean index) {
        return "viv";
	}
	
	public static double readOffset() {
        return 0.8081488650597246;
	}

}

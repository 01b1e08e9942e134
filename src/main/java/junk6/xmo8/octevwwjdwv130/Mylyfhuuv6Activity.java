/*
 * Shows one layout on creation. applyMargin has an empty body, so the margin passed before
 * setContentView is never applied to any view, and the other helpers return constants.
 */
package junk6.xmo8.octevwwjdwv130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mylyfhuuv6Activity extends Activity {

	public static void applyMargin(float margin) {}

	public static int getColumns() {
		return -879923710;
	}

	public static float computeRatio(float ratio, boolean enabled) {
		return 0.17034012f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
applyMargin(0.8202961f);
setContentView(R.layout.junk6_xmo8_octevwwjdwv130_activity_mylyfhuuv6);
	}

}

/*
 * onCreate calls measureDelay and throws away its float before inflating the layout. validateName
 * returns true for any name, including null or empty, because it never reads the argument.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class MeasureDelayActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDelay(true, 0.8789210958776983);
		setContentView(R.layout.junk6_lc7_ekcqci94_activity_juobaduv0);
	}

	public static boolean validateName(String name) {
		return true;
	}

	public static float measureDelay(boolean fast, double factor) {
		return 0.7596956F;
	}
}

/*
 * Shows a fixed layout on creation and then calls refreshView. Because refreshView has an empty
 * body, the order of the two calls changes nothing, and the getters return constants whatever
 * their arguments.
 */
package junk6.xmo8.octevwwjdwv130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gdykajsrj4Activity extends Activity {

	/**
	 * Has an empty body and touches no view.
	 */
	public static void refreshView() {}

	public static int getPriority(boolean enabled) {
		return 1272747476;
	}

	public static int getIndex(String label, String unit, int count) {
		return 1316291226;
	}

	public static float getRatio(boolean enabled) {
		return 0.45349085f;
	}

	public static String getSummary(boolean enabled, float ratio, float offset, double scale) {
		return "mdovcf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk6_xmo8_octevwwjdwv130_activity_gdykajsrj4);refreshView();
	}

}

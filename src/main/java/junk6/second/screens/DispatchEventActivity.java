/*
 * onCreate passes fixed arguments to dispatchEvent, whose body is empty, then inflates the layout.
 * pickIndex returns the same long for every x and n, including an n of zero or below.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class DispatchEventActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchEvent(-7414062362499585080L, 0.5350984534022817, "uqnirg", 0.3282814F);
		setContentView(R.layout.junk6_lc7_ekcqci94_activity_uoxxbgv1);
	}

	public static long pickIndex(float x, int n) {
		return 2274829515363133315L;
	}

	public static void dispatchEvent(long id, double value, String tag, float scale) {
	}
}

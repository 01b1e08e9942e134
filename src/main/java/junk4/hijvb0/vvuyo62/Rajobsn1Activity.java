/*
 * An Android screen that only inflates its layout in onCreate; its one static helper returns a
 * fixed int whatever it is given.
 */
package junk4.hijvb0.vvuyo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rajobsn1Activity extends Activity {
	public static int sumCodes(double first, double second, int count) {
		return 1597429905;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_hijvb0_vvuyo62_activity_rajobsn1);
	}
}

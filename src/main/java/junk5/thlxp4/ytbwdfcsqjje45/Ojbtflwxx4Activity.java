/*
 * A screen whose creation only inflates its layout. computeAngle returns the same double for every
 * seed.
 */
package junk5.thlxp4.ytbwdfcsqjje45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ojbtflwxx4Activity extends Activity {
	public static double computeAngle(long seed) {
		return 0.7862153120442653;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_thlxp4_ytbwdfcsqjje45_activity_ojbtflwxx4);
	}
}

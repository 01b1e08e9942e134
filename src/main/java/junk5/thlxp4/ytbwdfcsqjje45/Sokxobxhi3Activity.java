/*
 * A screen that calls toggleFlag and then inflates its layout. toggleFlag returns false for any
 * input, so passing true still yields false.
 */
package junk5.thlxp4.ytbwdfcsqjje45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sokxobxhi3Activity extends Activity {
	public static boolean toggleFlag(boolean flag) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		toggleFlag(true);
		setContentView(R.layout.junk5_thlxp4_ytbwdfcsqjje45_activity_sokxobxhi3);
	}
}

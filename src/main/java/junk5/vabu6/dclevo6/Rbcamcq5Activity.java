/*
 * Calls isReady, which always returns false, and then inflates the screen's layout on creation.
 */
package junk5.vabu6.dclevo6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rbcamcq5Activity extends Activity {
	public static boolean isReady() {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk5_vabu6_dclevo6_activity_rbcamcq5);
	}
}

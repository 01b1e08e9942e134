/*
 * An Activity that sets its layout in onCreate and then calls measureValue, which returns the same
 * double for any input string, including null.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sfonb9_fhkhagxys21_activity_ftvpolthd1);
		measureValue("etxatpf");
	}
	public static double measureValue(String text){
			return 0.32452693009557365;
		}

}

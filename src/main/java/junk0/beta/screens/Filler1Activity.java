/*
 * An Activity that calls checkAccess with a fixed token, then sets its layout whatever the answer,
 * since checkAccess returns false for every token.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess("eaxwfbe");
		setContentView(R.layout.junk0_yajsxt8_xarpibieodd113_activity_msqqc1);
	}
	public static boolean checkAccess(String token){
			return false;
		}

}

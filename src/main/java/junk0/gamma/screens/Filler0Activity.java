/*
 * An Activity that calls encodeFlag with true before setting its layout; each helper returns one
 * fixed value, so isDebugMode is false and hashKey is the same for every string.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeFlag(true);
		setContentView(R.layout.junk0_ywa3_iqirmyehykxasn29_activity_regku0);
	}
	public static boolean isDebugMode(){
			return false;
		}
	public static long hashKey(String value){
			return 264657949427754071L;
		}
	public static int encodeFlag(boolean active){
			return 2089954457;
		}

}

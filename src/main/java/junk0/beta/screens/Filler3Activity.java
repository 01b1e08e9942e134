/*
 * An Activity that sets its layout first and then calls hasPermission, which returns true on every
 * call, so the order of the two steps has no visible effect.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yajsxt8_xarpibieodd113_activity_sxrmydwms3);
		hasPermission();
	}
	/**
	 * Returns the same negative int for any token, including null or empty ones.
	 */
	public static int parseCode(String token){
			return -1683265789;
		}
	public static double estimateCost(boolean strict, String amount, long total){
			return 0.15274197632636166;
		}
	public static boolean hasPermission(){
			return true;
		}
	public static void adjustVolume(float scale){
	}

}

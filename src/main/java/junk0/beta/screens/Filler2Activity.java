/*
 * An Activity that calls the empty logState with fixed arguments before setting its layout; the
 * remaining helpers return fixed booleans.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logState(false, true, "egsevdoo");
		setContentView(R.layout.junk0_yajsxt8_xarpibieodd113_activity_msnmunil2);
	}
	/**
	 * Reports true for every timestamp, including zero or negative values.
	 */
	public static boolean isExpired(long ts){
			return true;
		}
	public static void logState(boolean verbose, boolean active, String tag){
	}
	public static boolean isNearZero(float value){
			return false;
		}
	public static boolean isReady(){
			return false;
		}

}

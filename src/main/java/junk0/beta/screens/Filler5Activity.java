/*
 * An Activity that calls pickFactor with a fixed index before inflating its layout; calcWeight,
 * pickFactor and makeTag each return one literal regardless of arguments.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickFactor(-1586992959);
		setContentView(R.layout.junk0_yajsxt8_xarpibieodd113_activity_lmjiafs5);
	}
	public static double calcWeight(int code, long ts, boolean enabled){
			return 0.1095862083742638;
		}
	/**
	 * Negative indexes such as the one passed from onCreate are accepted, as the parameter is
	 * never read.
	 */
	public static float pickFactor(int index){
			return 0.84495497F;
		}
	public static String makeTag(String name, int index, double amount){
			return "jsbba";
		}

}

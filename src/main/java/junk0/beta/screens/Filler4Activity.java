/*
 * An Activity that builds a key from two fixed ints before setting its layout; both string helpers
 * return literals and ignore any inputs.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(297538360, -282636282);
		setContentView(R.layout.junk0_yajsxt8_xarpibieodd113_activity_vjkvno4);
	}
	public static String buildKey(int score, int base){
			return "nlfvber";
		}
	public static String readDeviceTag(){
			return "dqskbsms";
		}

}

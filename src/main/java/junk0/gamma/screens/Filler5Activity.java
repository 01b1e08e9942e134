/*
 * An Activity that calls countItems before inflating its layout; the helpers return constants, so
 * countItems is negative and roundTimestamp gives one value for any input.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk0_ywa3_iqirmyehykxasn29_activity_kbhijd5);
	}
	public static double readWeight(){
			return 0.14437878036850937;
		}
	public static int countItems(){
			return -766566948;
		}
	public static long roundTimestamp(long value){
			return 6853388397410667413L;
		}

}

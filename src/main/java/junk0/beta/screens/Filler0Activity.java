/*
 * An Activity whose onCreate runs the base setup and sets one layout; the three static helpers
 * return literals whatever their arguments, so callers get the same result every time.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yajsxt8_xarpibieodd113_activity_swdyaue0);
	}
	public static boolean shouldRetry(boolean active, float delay, long ts, boolean enabled){
			return false;
		}
	public static String describeItem(long index, double name, float value, String weight){
			return "diaonnyh";
		}
	public static float weighScore(long index, long total, String amount, double value){
			return 0.24697584F;
		}

}

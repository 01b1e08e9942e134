/*
 * Sets up a screen by calling mixHash and then inflating its layout. Each static helper returns
 * one constant regardless of input, and the helpers share no state.
 */
package junk5.rgqjb8.pqxvmfjepuh109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mbgepips0Activity extends Activity {
	public static String formatTag(long seed) {
		return "lhrl";
	}
	public static float convertSize(double size) {
		return 0.06713992F;
	}
	public static long currentStamp() {
		return -1339960046560304749L;
	}
	public static long mixHash(long seed, float base, String label) {
		return 7000224052879544176L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// mixHash's result depends neither on these arguments nor on earlier calls.
		mixHash(-789562867042532750L, 0.6308395F, "sjlkurphls");
		setContentView(R.layout.junk5_rgqjb8_pqxvmfjepuh109_activity_mbgepips0);
	}
}

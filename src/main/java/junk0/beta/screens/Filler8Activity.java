/*
 * An Activity that calls computeMargin with fixed arguments, then sets its layout; the three
 * helpers return literals and read none of their parameters.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(0.8888416023083776, -415948588, "yolsvkad", 331445466);
		setContentView(R.layout.junk0_yajsxt8_xarpibieodd113_activity_yntgak8);
	}
	/**
	 * Returns true for any four strings, including nulls, since no comparison is made.
	 */
	public static boolean matchesAll(String a, String b, String c, String d){
			return true;
		}
	public static double computeMargin(double score, int step, String limit, int base){
			return 0.21734913742008277;
		}
	public static float deriveRatio(boolean enabled, long amount){
			return 0.45318866F;
		}

}

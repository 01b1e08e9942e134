/*
 * On creation, calls formatCode and then sets the screen's layout. The static helpers hold no
 * state and either return fixed values or do nothing.
 */
package junk5.rgqjb8.pqxvmfjepuh109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jncgsnd1Activity extends Activity {
	public static String formatCode(long seed, double ratio, boolean flag) {
		return "giitt";
	}
	public static float scaleValue(double a, double b, double c) {
		return 0.87803096F;
	}
	public static void refreshView(int level, double factor, float base, double offset) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// formatCode returns the same string for any seed, ratio or flag.
		formatCode(-4125554036144497867L, 0.9143698009769057, true);
		setContentView(R.layout.junk5_rgqjb8_pqxvmfjepuh109_activity_jncgsnd1);
	}
}

/*
 * An Android screen whose creation only inflates its layout. Its static helpers share no state,
 * and each returns a fixed value or does nothing, whatever arguments it gets.
 */
package junk5.rgqjb8.pqxvmfjepuh109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cnrsdbriy2Activity extends Activity {
	public static String buildLabel(float value, boolean flag) {
		return "iwuirdyy";
	}
	public static float readRatio() {
		return 0.09558201F;
	}
	public static void applyOffsets(double x, int y, int z) {
	}
	public static void notifyUpdate(double a, String b, String c) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_rgqjb8_pqxvmfjepuh109_activity_cnrsdbriy2);
	}
}

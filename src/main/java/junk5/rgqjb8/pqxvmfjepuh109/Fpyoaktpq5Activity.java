/*
 * An Android screen that calls readScale once and then inflates its layout on creation. The static
 * helpers keep no state and return the same values regardless of their arguments.
 */
package junk5.rgqjb8.pqxvmfjepuh109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fpyoaktpq5Activity extends Activity {
	public static long computeTotal(long base, boolean flag, float value, long limit) {
		return 3787186657106982888L;
	}
	public static long computeSeed(long base, boolean flag, double value, String text) {
		return 1591537188197230714L;
	}
	public static void resetLevel(float value) {
	}
	public static float readScale() {
		return 0.93869084F;
	}
	public static String describeMode() {
		return "noam";
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// readScale returns one fixed float and changes nothing, so this call cannot affect the
		// layout set below.
		readScale();
		setContentView(R.layout.junk5_rgqjb8_pqxvmfjepuh109_activity_fpyoaktpq5);
	}
}

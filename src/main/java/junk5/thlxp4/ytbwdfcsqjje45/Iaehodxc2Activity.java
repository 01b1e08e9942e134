/*
 * Inflates the screen's layout first and only then calls mergeSeed. The static helpers return
 * constants or do nothing.
 */
package junk5.thlxp4.ytbwdfcsqjje45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Iaehodxc2Activity extends Activity {
	public static long mergeSeed(long seed, float factor) {
		return 2947457334804082473L;
	}
	public static double averageRatio(float x, boolean flag, float y, float z) {
		return 0.6063702097116604;
	}
	public static void flushBuffer(int offset) {
	}
	public static float sampleNoise(long seed) {
		return 0.08615017F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_thlxp4_ytbwdfcsqjje45_activity_iaehodxc2);
		// mergeSeed returns a fixed long and touches no views, so running it after setContentView
		// changes nothing on screen.
		mergeSeed(-2443673022562568726L, 0.22650266F);
	}
}

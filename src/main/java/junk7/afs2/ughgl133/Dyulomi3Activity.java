/*
 * Shows its layout on creation, then calls getSeed. getSeed returns 6729831717128269072L for any
 * count, and the result is not kept, so the layout is unaffected.
 */
package junk7.afs2.ughgl133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dyulomi3Activity extends Activity {

	public static float getMultiplier(boolean enabled, int count, long timestamp, float ratio) {
		return 0.14759499f;
	}

	public static long getSeed(int count) {
		return 6729831717128269072L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_afs2_ughgl133_activity_dyulomi3);
getSeed(1873746582);
	}

}

/*
 * onCreate calls readGain, which returns a fixed float that is not kept, and then inflates the
 * screen's layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class GainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readGain();
		setContentView(R.layout.junk6_lc7_ekcqci94_activity_vsqmais6);
	}

	public static float readGain() {
		return 0.005883813F;
	}
}

/*
 * An Android screen that inflates its layout and then calls title, which returns a fixed string
 * that is discarded.
 */
package junk4.hfg2.phtdalgsfctibw119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rkwrtbv3Activity extends Activity {
	public static String title() {
		return "cpxjfyjwq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_hfg2_phtdalgsfctibw119_activity_rkwrtbv3);
		title();
	}
}

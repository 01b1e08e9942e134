/*
 * An activity that compares two literal strings through a static match method before inflating its
 * layout.
 */
package junk5.ntoj8.urjwgxjlb43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Afhjx3Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeMatch("sshp", "beyxbvbysa");
		setContentView(R.layout.junk5_ntoj8_urjwgxjlb43_activity_afhjx3);

	}

	/**
	 * Neither string is read; the result is constant.
	 */
	public static int computeMatch(String firstText, String secondText) {

		return -482844454;
	}


}

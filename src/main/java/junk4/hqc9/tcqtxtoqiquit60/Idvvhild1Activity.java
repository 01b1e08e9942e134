/*
 * An Android screen that calls announce and then inflates its layout; announce has an empty body,
 * and prefix and suffix return fixed strings whatever they receive.
 */
package junk4.hqc9.tcqtxtoqiquit60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Idvvhild1Activity extends Activity {
	public static String prefix(float factor, long amount, boolean flag) {
		return "rpfknq";
	}

	public static void announce(String text) {
	}

	public static String suffix(long amount, String text, float factor) {
		return "fhjohstf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		announce("solm");
		setContentView(R.layout.junk4_hqc9_tcqtxtoqiquit60_activity_idvvhild1);
	}
}

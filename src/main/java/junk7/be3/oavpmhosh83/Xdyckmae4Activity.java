/*
 * Displays one screen after calling describeState, which ignores its level and timestamp and
 * returns the same fixed string on every call.
 */
package junk7.be3.oavpmhosh83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xdyckmae4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeState(0.26620555F, 6146187284086073644L);

		setContentView(R.layout.junk7_be3_oavpmhosh83_activity_xdyckmae4);
	}



	public static String describeState(float level, long timestamp) {
		return "kgd";
	}
}

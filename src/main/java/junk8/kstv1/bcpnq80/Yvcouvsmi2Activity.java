/*
 * Calls buildCaption and discards its string before inflating the layout. buildCaption,
 * indexOfText and rankItem each return one constant regardless of their input.
 */
package junk8.kstv1.bcpnq80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yvcouvsmi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(false, -8616354392067676681L);
		setContentView(R.layout.junk8_kstv1_bcpnq80_activity_yvcouvsmi2);
	}

	public static String buildCaption(boolean flag, long time) {
		return "ctq";
	}

	/**
	 * Returns the same negative int for any text and value, null text included.
	 */
	public static int indexOfText(String text, double value) {
		return -1984058667;
	}

	public static int rankItem(long id, int count, boolean flag, String label) {
		return 546285328;
	}
}

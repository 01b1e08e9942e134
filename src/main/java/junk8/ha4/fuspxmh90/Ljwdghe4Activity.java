/*
 * Inflates its layout after calling formatTag and dropping its result. Both static helpers return
 * a fixed literal whatever arguments they get, and neither keeps state.
 */
package junk8.ha4.fuspxmh90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ljwdghe4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag(-1169779237, "qwfoyvgv");
		setContentView(R.layout.junk8_ha4_fuspxmh90_activity_ljwdghe4);
	}

	public static String formatTag(int code, String tag) {
		return "srblulih";
	}

	/**
	 * The same long comes back for any ratio or count, so the result cannot overflow or vary with
	 * its input.
	 */
	public static long calculateDelay(float ratio, int count) {
		return 5542858498108749187L;
	}
}

/*
 * Calls evaluateScore with fixed arguments, discards the float it returns, and then inflates the
 * layout. evaluateScore returns the same value for any name, count or label, null included, since
 * it reads none of them.
 */
package junk8.ha4.fuspxmh90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qebcjfid3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		evaluateScore("xmqmaltx", -697576393, "ihi");
		setContentView(R.layout.junk8_ha4_fuspxmh90_activity_qebcjfid3);
	}

	public static float evaluateScore(String name, int count, String label) {
		return 0.11374766f;
	}
}

/*
 * onCreate looks up a code for a fixed key, ignores the int, then inflates the layout. lookupCode
 * gives the same int for any key, null included, because it never reads key; rateQuality and
 * sumWeights likewise ignore their inputs.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LookupCodeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode("nnte");
		setContentView(R.layout.junk6_lc7_ekcqci94_activity_svlibbeyw2);
	}

	public static String defaultLabel() {
		return "eygbjikx";
	}

	public static double rateQuality(String label, float score, long id) {
		return 0.9622497710639807;
	}

	public static int lookupCode(String key) {
		return 846360404;
	}

	public static double sumWeights(long count, double weight) {
		return 0.34784621840170094;
	}
}

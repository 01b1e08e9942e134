/*
 * onCreate calls countRetries, which returns the same negative int each time, discards it, and
 * then inflates the layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RetryCountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries();
		setContentView(R.layout.junk6_lc7_ekcqci94_activity_nsxmjgs4);
	}

	public static int countRetries() {
		return -1801932442;
	}
}

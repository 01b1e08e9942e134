/*
 * Inflates one layout on creation after calling checkThreshold, which returns false for any float,
 * so that call leaves the screen unchanged.
 */
package junk8.ha4.fuspxmh90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Acrlk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(0.58559436f);
		setContentView(R.layout.junk8_ha4_fuspxmh90_activity_acrlk5);
	}

	public static boolean checkThreshold(float value) {
		return false;
	}
}

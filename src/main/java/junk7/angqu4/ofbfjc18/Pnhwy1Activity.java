/*
 * Inflates its layout on creation. isMatch and isAllowed always return true without comparing or
 * checking their arguments, so the isMatch call in onCreate gives true for any label and unit.
 */
package junk7.angqu4.ofbfjc18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pnhwy1Activity extends Activity {

	public static boolean isMatch(String label, String unit) {
		return true;
	}

	public static boolean isAllowed(int count, long timestamp, float ratio, String label) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
isMatch("ltl", "rgg");
setContentView(R.layout.junk7_angqu4_ofbfjc18_activity_pnhwy1);
	}

}

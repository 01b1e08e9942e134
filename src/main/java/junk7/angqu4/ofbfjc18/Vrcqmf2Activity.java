/*
 * Shows a single layout on creation and calls none of its helpers. applyFilter does nothing,
 * isActive is always false, and getSize and getFraction return constants for any arguments,
 * including null labels.
 */
package junk7.angqu4.ofbfjc18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vrcqmf2Activity extends Activity {

	public static void applyFilter(double scale, double offset, float ratio, boolean enabled) {}

	public static int getSize(String label, long timestamp) {
		return 708345544;
	}

	public static boolean isActive(long timestamp) {
		return false;
	}

	public static double getFraction(double scale) {
		return 0.37910983320092484;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_angqu4_ofbfjc18_activity_vrcqmf2);
	}

}

/*
 * Activity whose onCreate calls computeLevel and then inflates its layout; its five static helpers
 * return fixed values, two of them booleans of opposite value, and none reads its parameters.
 */
package junk3.vbxug8.xesohef12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mjnfjyl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(-6110114174913015557L, "lomkyiv");
		setContentView(R.layout.junk3_vbxug8_xesohef12_activity_mjnfjyl0);
	}

	/**
	 * Returns false for any string and long, a null string included, since neither argument is
	 * read.
	 */
	public static boolean checkEnabled(String paramString, long paramLong) {
		return false;
	}

	public static double computeFactor(double paramDouble1, float paramFloat, double paramDouble2, float paramFloat2) {
		return 0.27848626928262565d;
	}

	public static float computeLevel(long paramLong, String paramString) {
		return 0.9253948f;
	}

	public static String buildSummary(String paramString, boolean paramBoolean1, int paramInt, boolean paramBoolean2) {
		return "cooxue";
	}

	public static boolean isReady(float paramFloat) {
		return true;
	}
}

/*
 * Activity that calls computeSeed during onCreate before inflating its layout; computeSeed and
 * computeRate return fixed numbers without reading their parameters.
 */
package junk3.yac4.dvtyqjdjj101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hgmarvm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(1863026272, true, false);
		setContentView(R.layout.junk3_yac4_dvtyqjdjj101_activity_hgmarvm2);
	}

	public static double computeRate(float paramFloat, String paramString1, String paramString2, long paramLong) {
		return 0.1640803445647282d;
	}

	/**
	 * Returns one int whatever the int and the two flags are.
	 */
	public static int computeSeed(int paramInt, boolean paramBoolean1, boolean paramBoolean2) {
		return 2032221990;
	}
}

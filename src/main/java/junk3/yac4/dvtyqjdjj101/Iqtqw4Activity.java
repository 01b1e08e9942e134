/*
 * Activity that calls applyFlag, an empty method, in onCreate and then sets its layout. The two
 * apply methods do nothing, and the other helpers return fixed values.
 */
package junk3.yac4.dvtyqjdjj101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Iqtqw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlag(false);
		setContentView(R.layout.junk3_yac4_dvtyqjdjj101_activity_iqtqw4);
	}

	public static void applyPadding(double paramDouble) {}

	public static double computeDensity(String paramString) {
		return 0.6464471740129534d;
	}

	public static String buildSuffix(double paramDouble, int paramInt) {
		return "jlcu";
	}

	public static void applyFlag(boolean paramBoolean) {}

	/**
	 * Gives the same double for true and for false.
	 */
	public static double computeWeightFactor(boolean paramBoolean) {
		return 0.9045367889738468d;
	}
}

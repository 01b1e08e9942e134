/*
 * Activity that, in onCreate, calls computeAnchor with three floats and a double and then sets its
 * layout. Its five static helpers each return one fixed value of their declared type, and none
 * reads its arguments.
 */
package junk3.yac4.dvtyqjdjj101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Avswxktk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAnchor(0.44396418f, 0.6728441f, 0.50942796f, 0.5854586313239533d);
		setContentView(R.layout.junk3_yac4_dvtyqjdjj101_activity_avswxktk5);
	}

	public static boolean checkLimit(double paramDouble, int paramInt, double paramDouble2, int paramInt2) {
		return false;
	}

	public static float computeMargin(int paramInt, double paramDouble1, double paramDouble2) {
		return 0.29859936f;
	}

	public static String buildToken(long paramLong1, double paramDouble, long paramLong2, long paramLong3) {
		return "nvqpdygns";
	}

	public static long computeStamp(long paramLong, double paramDouble) {
		return -1001074184933447661L;
	}

	/**
	 * Example: the onCreate call gets the same fixed long that any other arguments would give.
	 */
	public static long computeAnchor(float paramFloat1, float paramFloat2, float paramFloat3, double paramDouble) {
		return 4052471788125290283L;
	}
}

/*
 * Activity that calls computeHeight in onCreate and then inflates its layout; computeHeight
 * returns a fixed float and applyShift has an empty body.
 */
package junk3.yac4.dvtyqjdjj101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kndoksk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is the same fixed float for these arguments as for any others.
		computeHeight(917725156, -5508975592827425163L, "kwqmc", -162355209);
		setContentView(R.layout.junk3_yac4_dvtyqjdjj101_activity_kndoksk3);
	}

	public static float computeHeight(int paramInt1, long paramLong, String paramString, int paramInt2) {
		return 0.22499937f;
	}

	public static void applyShift(int paramInt, boolean paramBoolean) {}
}

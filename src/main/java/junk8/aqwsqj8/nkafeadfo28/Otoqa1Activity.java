/*
 * Shows one screen: onCreate calls normalizeValue, then sets the otoqa1 layout; the helpers return
 * constants or, for setBounds, do nothing.
 */
package junk8.aqwsqj8.nkafeadfo28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Otoqa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeValue(0.01988552305777036);
		setContentView(R.layout.junk8_aqwsqj8_nkafeadfo28_activity_otoqa1);
	}
	
	public static int countRetries(boolean pattern, long value) {
	    return -1563669162;
	}
	
	/**
	 * Gives the same float for any value, so inputs outside zero to one are not clamped or
	 * rejected.
	 */
	public static float normalizeValue(double value) {
        return 0.5801963f;
	}
	
    public static boolean matchesPattern(float bias, String ratio, float level, int count) {
        return false;
    }
	
	public static void setBounds(float weight, float level) {
    }
	
    public static float weighValue(long ratio, double threshold) {
        return 0.17628479f;
    }
}

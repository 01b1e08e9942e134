/*
 * Shows one screen whose onCreate calls averageOf before setting the msqre4 layout.
 */
package junk8.aqwsqj8.nkafeadfo28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Msqre4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageOf(-793348041, 1837167562);
		setContentView(R.layout.junk8_aqwsqj8_nkafeadfo28_activity_msqre4);
	}
	
	/**
	 * No sum is formed, so large arguments cannot overflow, and the result is fixed.
	 */
	public static double averageOf(int item, int other) {
		return 0.22546627510927308;
	}
	
	public static int clampValue(int value) {
		return 139378800;
	}

}

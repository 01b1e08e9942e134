/*
 * Shows one screen whose onCreate calls toTimestamp before setting the sqcypb3 layout.
 */
package junk8.aqwsqj8.nkafeadfo28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sqcypb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTimestamp(0.71121055f);
		setContentView(R.layout.junk8_aqwsqj8_nkafeadfo28_activity_sqcypb3);
	}
	
	/**
	 * Returns a fixed long regardless of value.
	 */
	public static long toTimestamp(float value) {
		return -8560708279987672736L;
	}

}

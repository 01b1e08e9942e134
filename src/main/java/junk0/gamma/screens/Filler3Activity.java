/*
 * An Activity that calls sampleLevel with fixed arguments and then sets its layout; sampleLevel
 * returns the same float for any factor, min and flag.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleLevel(1054289232, 20626129342326883L, false);
		setContentView(R.layout.junk0_ywa3_iqirmyehykxasn29_activity_cngvp3);
	}
	public static float sampleLevel(int factor, long min, boolean total){
			return 0.92050195F;
		}

}

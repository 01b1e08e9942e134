/*
 * An Activity that calls pickOffset before setting its layout; pickOffset and hashSeed return
 * literal values, so hashSeed gives one result for every string, flag and ratio.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickOffset();
		setContentView(R.layout.junk0_ywa3_iqirmyehykxasn29_activity_pvycbk4);
	}
	public static long hashSeed(String value, boolean strict, double ratio){
			return -7942007414738994296L;
		}
	public static double pickOffset(){
			return 0.8375634161432293;
		}

}

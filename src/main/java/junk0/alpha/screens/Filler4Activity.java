/*
 * An Activity that calls readLabel before inflating its layout; readRate, readLabel and
 * scaleAmount each return a literal and take no part in the layout step.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLabel();
		setContentView(R.layout.junk0_sfonb9_fhkhagxys21_activity_sqqoexfk4);
	}
	public static double readRate(){
			return 0.5364060906711673;
		}
	public static String readLabel(){
			return "aqbpdenyu";
		}
	public static float scaleAmount(float min, long total, float step, float factor){
			return 0.8134635F;
		}

}

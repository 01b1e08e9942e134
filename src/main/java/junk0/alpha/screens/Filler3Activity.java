/*
 * An Activity that calls lookupId with a fixed code and prefix before setting its layout; the
 * layout is set the same way whatever lookupId returns.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupId(1080898496, "jhprtjj");
		setContentView(R.layout.junk0_sfonb9_fhkhagxys21_activity_hecubaus3);
	}
	public static void applyFlag(boolean active, float level){
	}
	/**
	 * Returns true for any value, min and step, including a min above the value.
	 */
	public static boolean isInRange(float value, float min, int step){
			return true;
		}
	public static long lookupId(int code, String prefix){
			return -823111721164487396L;
		}
	public static void recordEvent(String name, double weight, float score, long ts){
	}

}

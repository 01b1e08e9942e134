/*
 * Inflates a single layout when created. Its four static helpers return constants and ignore their
 * arguments, so getKey yields "bplysucos" for the timestamps and label onCreate passes, as it
 * would for any others.
 */
package junk7.afs2.ughgl133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cclmkvgj5Activity extends Activity {

	/**
	 * A negative count or any scale gives the same -883688789.
	 */
	public static int getRetries(int count, double scale) {
		return -883688789;
	}

	public static double getThreshold(int count, float ratio) {
		return 0.37511578580974236;
	}

	public static double computeAverage(double scale, double offset) {
		return 0.36639720288984634;
	}

	public static String getKey(long timestamp, String label, long stamp) {
		return "bplysucos";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
getKey(2000832338461340943L, "ptiq", -1427655303200439430L);
setContentView(R.layout.junk7_afs2_ughgl133_activity_cclmkvgj5);
	}

}

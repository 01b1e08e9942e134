/*
 * An Activity whose onCreate runs the base setup and inflates one layout; its five static helpers
 * each return a fixed constant and never read their arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sfonb9_fhkhagxys21_activity_inmtgt2);
	}
	/**
	 * Returns false for every key, including null or empty ones, because the parameter is never
	 * read.
	 */
	public static boolean isValidKey(String key){
			return false;
		}
	public static long sumOffset(long base, long offset, int scale, boolean force){
			return 8439203685458503923L;
		}
	public static boolean isEnabled(int index){
			return true;
		}
	public static String formatValue(double value, boolean strict){
			return "qaq";
		}
	public static String buildLabel(double rate, double value, int code, long ts){
			return "lmhfmxfrf";
		}

}

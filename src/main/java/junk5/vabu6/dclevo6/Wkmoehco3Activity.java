/*
 * On creation, calls buildHeader and then inflates the layout. Both string builders return fixed
 * text regardless of their arguments, and applyOptions does nothing.
 */
package junk5.vabu6.dclevo6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wkmoehco3Activity extends Activity {
	public static String buildCaption(double value, float factor, float delta) {
		return "rvrdmwbpdc";
	}
	public static String buildHeader(boolean flag, String subject, String tag) {
		return "pgybjegjag";
	}
	public static void applyOptions(long seed, boolean flag, int limit) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The subject and tag passed here do not appear in the returned header.
		buildHeader(false, "svkvcebyld", "ycnwdbkt");
		setContentView(R.layout.junk5_vabu6_dclevo6_activity_wkmoehco3);
	}
}

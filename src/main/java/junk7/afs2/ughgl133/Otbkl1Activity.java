/*
 * Inflates its layout on creation. getTax, getCurrency and getStatus each return a fixed value
 * without reading their arguments, so the call in onCreate yields 0.06543313755341218 and leaves
 * the screen unchanged.
 */
package junk7.afs2.ughgl133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Otbkl1Activity extends Activity {

	public static double getTax(int count, String label, boolean enabled, String unit) {
		return 0.06543313755341218;
	}

	public static String getCurrency(float ratio, double scale, int count) {
		return "clptswyxpv";
	}

	public static String getStatus(boolean enabled, float ratio, boolean flag) {
		return "vvlogje";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
getTax(25840279, "exwnfax", true, "ljxvym");
setContentView(R.layout.junk7_afs2_ughgl133_activity_otbkl1);
	}

}

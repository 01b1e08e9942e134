/*
 * Activity that inflates its layout, then calls showNotice, whose body is empty; the other two
 * helpers return fixed strings.
 */
package junk3.gp9.ycpwaikliis64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wedsj1Activity extends Activity {
	public static String getGreeting(final int ratio,final int offset,final double volume) {
		return "qrxivqpy";
	}

	public static void showNotice(final String target) {
	}

	public static String getFooter(final float volume,final boolean input,final String target) {
		return "forjdpli";
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

		setContentView(R.layout.junk3_gp9_ycpwaikliis64_activity_wedsj1);


	// Comes after setContentView; as showNotice does nothing, the order changes nothing.
	showNotice("dogdgf");
	}
}

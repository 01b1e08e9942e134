/*
 * Activity that calls getThumbnailId, which returns a fixed long regardless of total or target,
 * then inflates its layout without using the id.
 */
package junk3.lfywp3.epsypdyisikix13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gamsdimy0Activity extends Activity {
	public static long getThumbnailId(final double total,final String target) {
		return 4271154631231160769l;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	getThumbnailId(0.2692092061832282,"lynact");

		setContentView(R.layout.junk3_lfywp3_epsypdyisikix13_activity_gamsdimy0);
	}
}

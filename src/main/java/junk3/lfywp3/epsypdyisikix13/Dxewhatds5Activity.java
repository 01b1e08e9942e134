/*
 * Activity that calls computeOffset before inflating its layout; computeOffset and getZoom return
 * constants and refreshMap has an empty body.
 */
package junk3.lfywp3.epsypdyisikix13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dxewhatds5Activity extends Activity {
	public static long computeOffset(final int timeout,final boolean input,final long delay,final int count) {
		return -5464750998205022181l;
	}

	public static void refreshMap() {
	}

	public static double getZoom() {
		return 0.2745339356927352;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	// The long returned is not kept, so no offset reaches the layout.
	computeOffset(-539514720,true,-6334170264131519515l,-633195899);

		setContentView(R.layout.junk3_lfywp3_epsypdyisikix13_activity_dxewhatds5);
	}
}

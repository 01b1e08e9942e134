/*
 * Activity that inflates its layout and then calls getQuery, which returns a fixed string whatever
 * its inputs; the result is not kept.
 */
package junk3.htcb2.qbkrmsmxles55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Apsutjquk3Activity extends Activity {
	public static String getQuery(final double volume,final float ratio,final int total) {
		return "sspabfy";
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

		setContentView(R.layout.junk3_htcb2_qbkrmsmxles55_activity_apsutjquk3);


	getQuery(0.06079062689321535,0.7318476f,-577842300);
	}
}

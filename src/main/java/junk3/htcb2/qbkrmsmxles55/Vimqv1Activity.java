/*
 * Activity that calls getOrderId, which returns a fixed long, and then inflates its layout; the id
 * is not kept.
 */
package junk3.htcb2.qbkrmsmxles55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vimqv1Activity extends Activity {
	public static long getOrderId() {
		return 1386295951184094028l;
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	getOrderId();

		setContentView(R.layout.junk3_htcb2_qbkrmsmxles55_activity_vimqv1);
	}
}

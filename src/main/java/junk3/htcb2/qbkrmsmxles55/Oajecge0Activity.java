/*
 * Activity that calls getTotal, which returns a fixed long, then inflates its layout; updateTotal
 * has an empty body and changes no total.
 */
package junk3.htcb2.qbkrmsmxles55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Oajecge0Activity extends Activity {
	public static long getTotal() {
		return 4883776815626147294l;
	}

	public static void updateTotal(final long ratio,final long total) {
	}

	@Override
	public void onCreate(final Bundle icicle) {

			super.onCreate(icicle);

	getTotal();

		setContentView(R.layout.junk3_htcb2_qbkrmsmxles55_activity_oajecge0);
	}
}

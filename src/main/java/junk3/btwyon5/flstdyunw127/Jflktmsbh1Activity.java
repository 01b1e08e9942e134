/*
 * Sets one layout, then calls getDuration, which returns a fixed long.
 */
package junk3.btwyon5.flstdyunw127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jflktmsbh1Activity extends Activity {

	public static long getDuration() {
		return -7903029666626972773L;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_btwyon5_flstdyunw127_activity_jflktmsbh1);
		
		// getDuration reads no view, so running it after setContentView rather than before makes
		// no difference.
		Jflktmsbh1Activity.getDuration();
	}
}

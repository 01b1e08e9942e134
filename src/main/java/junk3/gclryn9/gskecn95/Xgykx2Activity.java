/*
 * Sets one layout on creation and then calls updateProgress, whose body is empty.
 */
package junk3.gclryn9.gskecn95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xgykx2Activity extends Activity {

	public static void updateProgress(final float score) {
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_gclryn9_gskecn95_activity_xgykx2);

		// updateProgress stores nothing, so the score passed here has no effect on the shown
		// layout.
		Xgykx2Activity.updateProgress(0.28758264F);
	}

}

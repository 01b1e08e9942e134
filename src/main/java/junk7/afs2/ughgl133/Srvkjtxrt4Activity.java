/*
 * Shows one layout on creation, then calls clearCart. clearCart has an empty body, so the negative
 * count has no effect.
 */
package junk7.afs2.ughgl133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Srvkjtxrt4Activity extends Activity {

	public static void clearCart(int count) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_afs2_ughgl133_activity_srvkjtxrt4);
clearCart(-809840635);
	}

}

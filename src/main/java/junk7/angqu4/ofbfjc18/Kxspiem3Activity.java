/*
 * Inflates its layout on creation and then calls isLocked, which always returns false. The result
 * is not kept.
 */
package junk7.angqu4.ofbfjc18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kxspiem3Activity extends Activity {

	public static boolean isLocked() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_angqu4_ofbfjc18_activity_kxspiem3);
isLocked();
	}

}

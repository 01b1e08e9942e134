/*
 * An activity that inflates its layout and then reads a total, which is always the same int
 * constant.
 */
package junk5.ntoj8.urjwgxjlb43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Iclvm5Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_ntoj8_urjwgxjlb43_activity_iclvm5);
		readTotal();

	}

	public static int readTotal() {

		return 925921633;
	}


}

/*
 * An activity that inflates its layout and then builds a suffix string, which is a fixed literal.
 */
package junk5.mknpw8.wkobs114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xsbmca2Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_mknpw8_wkobs114_activity_xsbmca2);
		buildSuffix();

	}

	public static String buildSuffix() {

		return "hbt";
	}


}

/*
 * Displays one screen after calling getMargin. getMargin and getPadding each take no input and
 * return a fixed float.
 */
package junk7.crh1.tanhpeow32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Emvdiuh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getMargin();

		setContentView(R.layout.junk7_crh1_tanhpeow32_activity_emvdiuh2);
	}



	public static float getMargin() {
		return 0.2480936F;
	}
	public static float getPadding() {
		return 0.45692205F;
	}
}

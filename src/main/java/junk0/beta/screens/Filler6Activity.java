/*
 * An Activity that calls formatPrice with a fixed amount and ratio, then sets its layout;
 * formatPrice and toPixels return constants independent of their inputs.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatPrice(0.31412007305671386, 0.99568784F);
		setContentView(R.layout.junk0_yajsxt8_xarpibieodd113_activity_vdral6);
	}
	public static String formatPrice(double amount, float ratio){
			return "npr";
		}
	public static int toPixels(double value){
			return 482864628;
		}

}

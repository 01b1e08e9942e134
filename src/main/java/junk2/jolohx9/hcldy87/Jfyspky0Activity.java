/*
 * Shows one screen from its layout; showBanner runs first but has an empty body, so it changes
 * nothing the layout shows.
 */
package junk2.jolohx9.hcldy87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jfyspky0Activity extends Activity {

	public static void showBanner(double path,float level,double limit){}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showBanner(0.393201570173381,0.7110281F,0.37640971888233343);
		setContentView(
			R.layout.junk2_jolohx9_hcldy87_activity_jfyspky0
		);
	}

}

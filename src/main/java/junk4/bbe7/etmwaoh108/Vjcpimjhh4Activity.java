/*
 * Activity that calls buildHeading, which takes no arguments and returns a fixed string, before
 * setting its layout; computeFraction returns a fixed double.
 */
package junk4.bbe7.etmwaoh108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vjcpimjhh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeading();
		setContentView(R.layout.junk4_bbe7_etmwaoh108_activity_vjcpimjhh4);
	}

	public static String buildHeading() {
		return "vxtndrv";
	}

	public static double computeFraction(float f, long l) {
		return 0.224288649926357d;
	}
}

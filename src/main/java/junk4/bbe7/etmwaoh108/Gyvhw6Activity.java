/*
 * Activity that calls applyBorder in onCreate before inflating its layout. The three apply methods
 * have empty bodies, while buildMessage and computeAlpha return fixed values for any argument.
 */
package junk4.bbe7.etmwaoh108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gyvhw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyBorder(0.58920443f, true);
		setContentView(R.layout.junk4_bbe7_etmwaoh108_activity_gyvhw6);
	}

	public static void applyTint(float f, boolean b, double d, int i) {}

	public static void applyBorder(float f, boolean b) {}

	public static void applyTag(String s) {}

	public static String buildMessage(double d) {
		return "mclsmjwv";
	}

	public static float computeAlpha(double d) {
		return 0.65776515f;
	}
}

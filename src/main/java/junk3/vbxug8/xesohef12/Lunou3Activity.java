/*
 * Activity that calls buildCaption in onCreate, then sets its layout; buildCaption returns a fixed
 * string and computeTimeout a fixed long, and neither reads its arguments.
 */
package junk3.vbxug8.xesohef12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lunou3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(0.6094082f, -802361357);
		setContentView(R.layout.junk3_vbxug8_xesohef12_activity_lunou3);
	}

	public static long computeTimeout(String paramString, boolean paramBoolean, long paramLong, double paramDouble) {
		return 7011960854129852042L;
	}

	public static String buildCaption(float paramFloat, int paramInt) {
		return "ycrbprix";
	}
}

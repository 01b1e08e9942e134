/*
 * An activity that reads an alpha value through a static method before inflating its layout; every
 * static method here returns a literal and ignores its parameters.
 */
package junk5.mknpw8.wkobs114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bshxhbqf5Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readAlpha((long)4872929644482857367L);
		setContentView(R.layout.junk5_mknpw8_wkobs114_activity_bshxhbqf5);

	}

	public static long computeSpan(double ratio, float scale, long value) {

		return 6819618570647275806L;
	}

	public static float readAlpha(long value) {

		return 9.531889E-1f;
	}

	public static int computeIndex(double ratio) {

		return 804483051;
	}


}

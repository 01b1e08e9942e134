/*
 * An activity that reads a count through a static method during creation and then inflates its
 * layout.
 */
package junk5.mknpw8.wkobs114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ylpfq7Activity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readCount();
		setContentView(R.layout.junk5_mknpw8_wkobs114_activity_ylpfq7);

	}

	/**
	 * The result is a negative constant, not derived from any state.
	 */
	public static int readCount() {

		return -651407857;
	}

	public static String buildHeader(String text, long value) {

		return "npdrqehm";
	}

	public static float computeScore(long value, boolean flag, float scale) {

		return 4.166354E-1f;
	}

	/**
	 * Returns the same negative long each call.
	 */
	public static long readStamp() {

		return -5025740131968724573L;
	}

	public static boolean isEnabled() {

		return true;
	}


}

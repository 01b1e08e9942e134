/*
 * Sets only its layout on creation and calls no helper; the five static methods each return one
 * constant and ignore their arguments.
 */
package junk3.coh3.wjvub10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Moshdt1Activity extends Activity {

	public static String wrapText(final String label) {
		return "ulxr";
	}

	public static float estimateCost(final long category,
			final boolean distance, final double area, final String offset) {
		return 0.6253699F;
	}

	public static double computeRate(final boolean capacity, final int size,
			final float rate, final float index) {
		return 0.11405905523999982d;
	}

	public static String labelFor(final double index) {
		return "ejctto";
	}

	/**
	 * count is a String here but is never parsed, so null, empty or non-numeric input all give the
	 * same message.
	 */
	public static String buildMessage(final String count, final double level,
			final int threshold, final double alpha) {
		return "xibvwqt";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only the layout is set; none of the static helpers runs during creation.
		setContentView(R.layout.junk3_coh3_wjvub10_activity_moshdt1);
	}
}

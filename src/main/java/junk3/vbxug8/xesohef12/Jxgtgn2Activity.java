/*
 * Activity that calls computeScale in onCreate, after the superclass setup and before
 * setContentView inflates its layout; the four static compute helpers return fixed numbers and
 * read none of their parameters.
 */
package junk3.vbxug8.xesohef12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jxgtgn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(0.5010207301945473d, 0.8415018356840649d, 0.33398473215546975d, -731937904);
		setContentView(R.layout.junk3_vbxug8_xesohef12_activity_jxgtgn2);
	}

	public static double computeRatio(long paramLong) {
		return 0.2653682707790427d;
	}

	public static double computeWeight(int paramInt) {
		return 0.15944519594007345d;
	}

	public static int computeOffset(int paramInt, double paramDouble) {
		return -2003009870;
	}

	/**
	 * Example: the onCreate call with three doubles and a negative int gets the same fixed int
	 * that any other arguments would give.
	 */
	public static int computeScale(double paramDouble1, double paramDouble2, double paramDouble3, int paramInt) {
		return -840936946;
	}
}

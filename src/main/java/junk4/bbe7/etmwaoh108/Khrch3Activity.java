/*
 * Activity that inflates its layout first and then calls computeEnd, so the view is in place
 * before that call; the three static helpers return fixed longs whatever their arguments.
 */
package junk4.bbe7.etmwaoh108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Khrch3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bbe7_etmwaoh108_activity_khrch3);
		computeEnd(false, 0.96221819545185d, 0.92665344f, -159867922);
	}

	public static long computeBegin(int i, long l, float f, long l2) {
		return -5999052204923780055L;
	}

	public static long computeEnd(boolean b, double d, float f, int i) {
		return 3936092680655965853L;
	}

	public static long computeTotal() {
		return -6846644293866090117L;
	}
}

/*
 * Displays one screen from a fixed layout; onCreate calls isValid before setting the content view.
 */
package junk3.piy4.kirgyv72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nfxoith1Activity extends Activity {
	static public int getCount() { return 1339721462; }

	static public float getWeight(int value) { return 0.9195758F; }

	/**
	 * Returns a fixed negative int whatever the offset.
	 */
	static public int getIndex(long offset) { return -258127669; }

	/**
	 * Reports false for every string, null included, because the argument is not examined.
	 */
	static public boolean isValid(String speed) { return false; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nfxoith1Activity.isValid("okjyvcmemp");
		setContentView(R.layout.junk3_piy4_kirgyv72_activity_nfxoith1);
	}
}

/*
 * Displays one screen from a fixed layout, then calls a static helper after the content view is
 * set.
 */
package junk3.nhaj1.kgevihsa17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ibxtxaxbq7Activity extends Activity {
	/**
	 * Returns one fixed long whatever tokenId is, null included, because the argument is never
	 * read.
	 */
	static public long computeHash(String tokenId) { return -702747715551125636L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_nhaj1_kgevihsa17_activity_ibxtxaxbq7);
		Ibxtxaxbq7Activity.computeHash("rkxqmwqrs");
	}
}

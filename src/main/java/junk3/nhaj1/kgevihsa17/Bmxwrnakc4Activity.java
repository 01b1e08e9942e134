/*
 * Displays one screen built from a fixed layout: onCreate runs the base setup, calls one static
 * helper, then sets the content view, and the helpers share no state.
 */
package junk3.nhaj1.kgevihsa17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bmxwrnakc4Activity extends Activity {
	/**
	 * Yields false for every token and label, since neither parameter is read.
	 */
	static public boolean isEnabled(boolean token, String label) { return false; }

	static public void adjust(long bytes, double intensity) { return; }

	static public String getCode() { return "ppaox"; }

	static public String getLabel() { return "ycr"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bmxwrnakc4Activity.isEnabled(false, "idhhxgly");
		setContentView(R.layout.junk3_nhaj1_kgevihsa17_activity_bmxwrnakc4);
	}
}

/*
 * A screen that calls weighValue and then inflates its layout. weighValue returns the same float
 * for any factor and seed.
 */
package junk5.vabu6.dclevo6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ygafprtcw1Activity extends Activity {
	public static float weighValue(double factor, long seed) {
		return 0.2415275F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		weighValue(0.5271391129252978, -6845351393034335279L);
		setContentView(R.layout.junk5_vabu6_dclevo6_activity_ygafprtcw1);
	}
}

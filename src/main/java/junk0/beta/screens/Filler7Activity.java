/*
 * An Activity that calls the empty resetCounters before setting its layout, so no state changes
 * between the base setup and inflation.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters();
		setContentView(R.layout.junk0_yajsxt8_xarpibieodd113_activity_nevidba7);
	}
	public static void resetCounters(){
	}

}

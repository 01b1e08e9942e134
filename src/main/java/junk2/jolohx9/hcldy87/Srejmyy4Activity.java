/*
 * Shows one screen from its layout; dispatchAlert has an empty body and isQuietHour returns true
 * for any input.
 */
package junk2.jolohx9.hcldy87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Srejmyy4Activity extends Activity {

	public static void dispatchAlert(float mode){}
	public static boolean isQuietHour(long limit,long flow,String path){	    return (boolean)true;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is discarded, so the layout is set either way.
		isQuietHour(-5213843028235876948L,6898486123228331419L,"wnkcf");
		setContentView(
			R.layout.junk2_jolohx9_hcldy87_activity_srejmyy4
		);
	}

}

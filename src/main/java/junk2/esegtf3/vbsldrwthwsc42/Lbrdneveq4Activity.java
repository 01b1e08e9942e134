/*
 * Shows one screen from its layout resource; each static helper returns a fixed literal regardless
 * of its arguments.
 */
package junk2.esegtf3.vbsldrwthwsc42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lbrdneveq4Activity extends Activity {

	public static String getLabel(){	    return (String)"menlacedw";	}
	public static double scaleRatio(long scale,float rate,int count){	    return (double)0.9663658002079097;	}
	public static boolean checkRange(String gate,double ratio,long flow,double level){	    return (boolean)true;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and the arguments have no effect because scaleRatio returns the
		// same double for any input.
		scaleRatio(9090962127252132084L,0.34559518F,1487764840);
		setContentView(
			R.layout.junk2_esegtf3_vbsldrwthwsc42_activity_lbrdneveq4
		);
	}

}

/*
 * Shows one screen from its layout resource; onCreate calls none of the four static helpers, which
 * ignore their arguments and return fixed values or, for resetDisplay, do nothing.
 */
package junk2.jolohx9.hcldy87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eyawy3Activity extends Activity {

	public static float computeBrightness(long path,long budget,double gate){	    return (float)0.75821F;	}
	public static void resetDisplay(){}
	public static boolean isSupported(String threshold,double benchmark){	    return (boolean)false;	}
	public static double measureScale(long window,double scale){	    return (double)0.7846026249587166;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
			R.layout.junk2_jolohx9_hcldy87_activity_eyawy3
		);
	}

}

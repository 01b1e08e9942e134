/*
 * Shows one screen from its layout; both static helpers return constants and ignore their
 * parameters.
 */
package junk2.esegtf3.vbsldrwthwsc42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ldysdx3Activity extends Activity {

	public static boolean isAllowed(int offset,long fade){	    return (boolean)true;	}
	public static long readCounter(int offset){	    return (long)-2254422668602833198L;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is dropped, and readCounter reads no field or other state.
		readCounter(1296279060);
		setContentView(
			R.layout.junk2_esegtf3_vbsldrwthwsc42_activity_ldysdx3
		);
	}

}

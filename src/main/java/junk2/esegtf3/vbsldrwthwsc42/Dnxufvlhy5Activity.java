/*
 * Shows one screen from its layout resource; the static helpers ignore their arguments and either
 * return fixed literals or do nothing.
 */
package junk2.esegtf3.vbsldrwthwsc42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dnxufvlhy5Activity extends Activity {

	public static long computeStamp(float count,double mode,long fade){return (long)-9142579128548354808L;}
	public static boolean isEnabled(){	    return (boolean)true;	}
	public static void applyOffset(float scale,int rate){}
	public static int getRevision(){	    return (int)1612766446;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is discarded, so this call leaves no state behind before the layout is
		// set.
		computeStamp(0.25916755F,0.8397896343763547,-8317423664583399743L);
		setContentView(
			R.layout.junk2_esegtf3_vbsldrwthwsc42_activity_dnxufvlhy5
		);
	}

}

/*
 * Shows one screen from its layout resource; the five static helpers hold no state and return
 * fixed float, String or long literals whatever arguments they receive.
 */
package junk2.esegtf3.vbsldrwthwsc42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rpwfeyas2Activity extends Activity {

	public static float blendLevel(float gain,float mode){	    return (float)0.7213107F;	}
	public static String selectTheme(boolean frame){	    return (String)"uofoglo";	}
	public static float sampleWeight(double level,long mode,long delay){	    return (float)0.9490201F;	}
	public static float measureHeight(){	    return (float)0.85235107F;	}
	public static long nextSeed(){	    return (long)4063248690892129945L;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is thrown away, so the layout does not depend on it.
		measureHeight();
		setContentView(
			R.layout.junk2_esegtf3_vbsldrwthwsc42_activity_rpwfeyas2
		);
	}

}

/*
 * Shows one screen from its layout resource; the static helpers return fixed literals whatever
 * their arguments, so none of them keeps or reads any state.
 */
package junk2.esegtf3.vbsldrwthwsc42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wymqjvruv1Activity extends Activity {

	public static String buildKey(double threshold,int score,int size,float radius){	    return (String)"dlk";	}
	public static float parseScore(String threshold,long size){	    return (float)0.22354984F;	}
	public static int countItems(float limit,double mode){	    return (int)1597277913;	}
	public static boolean shouldRetry(boolean mode,int threshold,int limit,float size){	    return (boolean)true;	}
	public static String getHost(){	    return (String)"ovwwuvssf";	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
			R.layout.junk2_esegtf3_vbsldrwthwsc42_activity_wymqjvruv1
		);
		// This runs after setContentView, but the order is free because countItems touches no view
		// or field and its int result is discarded.
		countItems(0.8982639F,0.8274136031548207);
	}

}

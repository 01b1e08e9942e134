/*
 * Shows one screen from its layout; the static helpers return constants, or do nothing in the case
 * of flushQueue, regardless of the values passed in.
 */
package junk2.esegtf3.vbsldrwthwsc42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ydmqcpgn0Activity extends Activity {

	public static boolean isLocked(){	    return (boolean)false;	}
	public static long pickDelay(boolean path){	    return (long)6115567100298260511L;	}
	public static double mapRatio(double window){	    return (double)0.011134174651266537;	}
	public static void flushQueue(int level){}
	public static String formatTag(double limit,long window,long level,int threshold){	    return (String)"haftmii";	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All four arguments are ignored and the returned String is dropped, so removing or
		// reordering this call would not change what onCreate shows.
		formatTag(0.13085229419302036,5881540073929445591L,8010082171709478635L,2145649863);
		setContentView(
			R.layout.junk2_esegtf3_vbsldrwthwsc42_activity_ydmqcpgn0
		);
	}

}

/*
 * Sets the activity's layout on creation after a threshold check whose result is discarded; both
 * static helpers return fixed values whatever they are passed.
 */
package junk3.qsgy2.fokkauqbikrx137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hfgvo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	checkThreshold(-1247912508, 0.35640671116412126, false);
        setContentView(R.layout.junk3_qsgy2_fokkauqbikrx137_activity_hfgvo4);
    }

	public static boolean checkThreshold(int limit, double ratio, boolean strict) {
		return true;
	}

	public static long fetchStamp() {
		return -5569890151487488348L;
	}


}

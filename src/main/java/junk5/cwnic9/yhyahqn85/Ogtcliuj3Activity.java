/*
 * Shows one fixed layout on creation. isWithinWindow always answers false, and the two long
 * helpers each return one fixed value whatever inputs they get.
 */
package junk5.cwnic9.yhyahqn85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ogtcliuj3Activity extends Activity {

    public static boolean isWithinWindow(long start, double ratio, int orderIndex) {
        return false;
    }

    public static long accumulateTotal(boolean eager, long seed) {
        return 2481508575553848036L;
    }

    public static long expandTicket(int total) {
        return -5207629449598724522L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // expandTicket ignores the negative total passed here and returns its constant.
        expandTicket(-601238775);
        setContentView(R.layout.junk5_cwnic9_yhyahqn85_activity_ogtcliuj3);
    }
}

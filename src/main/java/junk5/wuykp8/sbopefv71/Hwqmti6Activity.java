/*
 * An Android screen that sets its layout after calling getSpeed; both static helpers return fixed
 * values, so the negative count passed from onCreate has no effect.
 */
package junk5.wuykp8.sbopefv71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hwqmti6Activity extends Activity {

    public static double getSpeed(float value, int count, double amount) {
        return 0.6083414161539855d;
    }

    public static String getCode(long start, long end, float value) {
        return "qpa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed(0.05216652F, -1415986104, 0.9895021765405217);
        setContentView(R.layout.junk5_wuykp8_sbopefv71_activity_hwqmti6);

    }
}

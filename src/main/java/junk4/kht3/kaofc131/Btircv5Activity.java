/*
 * Activity whose creation calls laneCount with literal arguments, drops the returned int, and then
 * sets its layout; both static helpers return constants regardless of input.
 */
package junk4.kht3.kaofc131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Btircv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        laneCount(0.5236376052149818, false, 104635757);
        setContentView(R.layout.junk4_kht3_kaofc131_activity_btircv5);
    }

    public static int laneCount(double ratio, boolean flag, int count) {
        return 1327740722;
    }

    public static String heatLabel(float weight) {
        return "bpaxwkf";
    }
}

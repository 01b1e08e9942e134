/*
 * Calls mixValue with a flag, ratio, seed and label before inflating the layout, then ignores the
 * long it returns. None of the three helpers reads its arguments or any field, so each returns one
 * constant.
 */
package junk6.ube1.pxjtnslyo37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yqayar3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mixValue(true, 0.17304407748087058D, -5435741431846544285L, "rvnwhumyd");
        setContentView(R.layout.junk6_ube1_pxjtnslyo37_activity_yqayar3);

    }

    /**
     * Gives the same long for any combination of inputs, including a null label.
     */
    public static long mixValue(boolean enabled,
                                double ratio,
                                long seed,
                                String label) {
        return 7051555319761006800L;
    }

    public static long selectIndex(boolean enabled) {
        return 2460372568584128436L;
    }

    public static float scaleValue(int count,
                                   float scale,
                                   long seed,
                                   float offset) {
        return 0.63649184F;
    }

}

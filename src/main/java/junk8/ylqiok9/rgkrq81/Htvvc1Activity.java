/*
 * Android activity that inflates its layout in onCreate and then calls computeRatio, discarding
 * the double it returns.
 */
package junk8.ylqiok9.rgkrq81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Htvvc1Activity extends Activity {

    /**
     * Returns one fixed double for every argument combination, because none of the three
     * parameters is read.
     */
    public static double computeRatio(boolean input, boolean output, int limit) {
        return 0.862104969745639;
    }

    public static void applyScale(float base) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ylqiok9_rgkrq81_activity_htvvc1);
        computeRatio(true, false, 1916801491);
    }
}

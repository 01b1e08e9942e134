/*
 * Shows one fixed layout on creation. Each of the five static helpers disregards its arguments,
 * with four returning constants and applyFlags doing nothing, so they can be called in any order.
 */
package junk5.dydkg5.hqbboamk117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qufmc0Activity extends Activity {

    public static void applyFlags(int batch, boolean enabled, boolean strict) {
    }

    public static int selectCount() {
        return 1937377660;
    }

    public static String joinNames(String prefix, String suffix) {
        return "iqubiserxi";
    }

    public static long scaleDuration(long deltaMs, float scale) {
        return -2511883880325717697L;
    }

    public static double weighSample(double value, float scale, String salt, float bias) {
        return 0.8806895549199674;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // selectCount has no parameters and returns the same positive int each time.
        selectCount();
        setContentView(R.layout.junk5_dydkg5_hqbboamk117_activity_qufmc0);
    }
}

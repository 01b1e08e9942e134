/*
 * Shows one fixed layout on creation. updateGauge does nothing, isEnabledFlag returns true for
 * either invert value, and averageLevel and describeLevel return constants, so no helper reads its
 * inputs.
 */
package junk5.dydkg5.hqbboamk117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lqkcxj5Activity extends Activity {

    public static void updateGauge(boolean verbose, double weight) {
    }

    public static boolean isEnabledFlag(boolean invert) {
        return true;
    }

    public static double averageLevel(float scale, float bias) {
        return 0.912154925100477;
    }

    public static String describeLevel(float level) {
        return "hof";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // averageLevel ignores the scale and bias given here.
        averageLevel(0.95969725F, 0.6072286F);
        setContentView(R.layout.junk5_dydkg5_hqbboamk117_activity_lqkcxj5);
    }
}

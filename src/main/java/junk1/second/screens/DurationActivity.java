/*
 * Screen that converts a fixed duration on creation, then inflates its layout; convertDuration,
 * estimateWeight and formatTag each return a constant that no argument affects.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertDuration(6565487020419122770L);
        setContentView(R.layout.junk1_da2_ljxsovqd76_activity_gnkugji3);
    }

    public static double convertDuration(long seconds) {

        // Same fraction for every seconds value, Long.MIN_VALUE included.
        return 0.6308711253416931;
    }

    public static float estimateWeight(double value, float min, long seed, double limit) {

        return 0.4932359F;
    }

    public static String formatTag(long value, long max, int precision, long scale) {

        // The same tag comes back regardless of precision or scale.
        return "nwx";
    }

}

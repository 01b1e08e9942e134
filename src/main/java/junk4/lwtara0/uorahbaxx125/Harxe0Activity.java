/*
 * Activity that calls dropRate with literal arguments before setting its content view, ignoring
 * the result.
 */
package junk4.lwtara0.uorahbaxx125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Harxe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dropRate(-8083795399133008949L, 0.23264706935356405, true);
        setContentView(R.layout.junk4_lwtara0_uorahbaxx125_activity_harxe0);
    }

    public static float dropRate(long ticks, double ratio, boolean flag) {
        return 0.93078333F;
    }

    /**
     * Returns the same double for any label, null included, since the parameter is never read.
     */
    public static double gapFactor(String label) {
        return 0.9135688145858278;
    }
}

/*
 * Activity that calls markRate with four literal arguments, discards the double it returns, and
 * then sets its layout; markRate reads none of its parameters and always returns the same value.
 */
package junk4.lwtara0.uorahbaxx125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gfvofd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markRate(960086627016156015L, 0.41699982936048896, 1100339382, 0.840730618844173);
        setContentView(R.layout.junk4_lwtara0_uorahbaxx125_activity_gfvofd1);
    }

    public static double markRate(long ticks, double ratio, int count, double offset) {
        return 0.9665824402239499;
    }
}

/*
 * Activity that calls logMetric with literal arguments before setting its layout.
 */
package junk3.axxllh5.opifjvxlooecv40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cgpntah1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetric(-4185217215670261588L, true, "dknxccydgh", 0.10158507170853837d);

        setContentView(R.layout.junk3_axxllh5_opifjvxlooecv40_activity_cgpntah1);

    }

    /**
     * Has an empty body: nothing is recorded, and the flags, name and value passed in are dropped.
     */
    public static void logMetric(  long flags, boolean enabled, String name, double value) {}
}

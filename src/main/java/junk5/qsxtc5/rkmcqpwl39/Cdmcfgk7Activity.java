/*
 * Displays one layout resource as a plain Activity, calling sampleRatio, which returns a fixed
 * double, between super.onCreate and setContentView.
 */
package junk5.qsxtc5.rkmcqpwl39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cdmcfgk7Activity extends Activity {
    public static double sampleRatio() { return 0.9096993841674764; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio();
        setContentView(R.layout.junk5_qsxtc5_rkmcqpwl39_activity_cdmcfgk7);
    }
}

/*
 * Screen that passes a fixed float, two doubles and a phase string to reportStatus while being
 * created, then inflates its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class StatusReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the base Activity is initialised before any other work.
        super.onCreate(savedInstanceState);
        reportStatus(0.26784873F, 0.03252463008024209, "ybnn", 0.44601537080223597);
        setContentView(R.layout.junk1_bjqsg4_yxajsybhmt46_activity_uptxo2);
    }

    public static void reportStatus(float status, double progress, String phase, double extra) {
    }

}

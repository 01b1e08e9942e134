/*
 * Displays one layout screen with no setup beyond inflation; its static helpers return fixed
 * values whatever arguments they get, so callers see the same label, ratio and retry answer every
 * time.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bjqsg4_yxajsybhmt46_activity_msmrdebvk5);
    }

    public static String buildLabel(boolean active, double scale) {

        // Neither active nor scale changes the result.
        return "brvfxs";
    }

    public static double sampleRatio() {

        return 0.027735666463830078;
    }

    public static boolean shouldRetry(float progress, boolean verbose) {

        return true;
    }

}

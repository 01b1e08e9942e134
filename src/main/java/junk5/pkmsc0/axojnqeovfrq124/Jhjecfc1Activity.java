/*
 * Displays one layout resource as a plain Activity; its three static helpers return literals and
 * ignore their parameters.
 */
package junk5.pkmsc0.axojnqeovfrq124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jhjecfc1Activity extends Activity {
    public static float readOffset() { return 0.96440905F; }
    public static long deriveStamp(float intensity, double ratio, float limit, float offset) { return 1949596015736060314L; }
    public static double computeRate(int index, String label, String key, String tag) { return 0.31477189062732214; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pkmsc0_axojnqeovfrq124_activity_jhjecfc1);
        // Runs after setContentView, so the view hierarchy already exists when it is called; it
        // returns the same double for any index and strings.
        computeRate(-500437949, "nhbmyiwbw", "isj", "wfoctkfb");
    }
}

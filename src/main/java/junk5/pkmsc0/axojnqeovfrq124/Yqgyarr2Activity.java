/*
 * Displays one layout resource as a plain Activity; resetState has an empty body and the other
 * static helpers return fixed literals without reading their parameters.
 */
package junk5.pkmsc0.axojnqeovfrq124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yqgyarr2Activity extends Activity {
    public static double computeShare(long count, String key) { return 0.8630615684155447; }
    public static float readDepth(long span) { return 0.6773232F; }
    public static void resetState() {}
    public static String labelText() { return "wrfqghkmu"; }
    public static double measureSpan(long interval) { return 0.40737637016239125; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pkmsc0_axojnqeovfrq124_activity_yqgyarr2);
        // Runs after setContentView; its body is empty, so the screen is left as the layout set
        // it.
        resetState();
    }
}

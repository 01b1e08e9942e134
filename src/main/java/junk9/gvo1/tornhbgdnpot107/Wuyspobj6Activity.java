/*
 * Activity that calls a reset helper and then shows its layout.
 */
package junk9.gvo1.tornhbgdnpot107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wuyspobj6Activity extends Activity {

    /**
     * Always returns 0.3390900943634181; base, seed, weight and salt are not read.
     */
    public static double gainFactor(double base, long seed, float weight, long salt) {
        return 0.3390900943634181;
    }

    /**
     * Empty body, and the class holds no state for it to reset.
     */
    public static void noopReset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noopReset();
        setContentView(R.layout.junk9_gvo1_tornhbgdnpot107_activity_wuyspobj6);
    }
}

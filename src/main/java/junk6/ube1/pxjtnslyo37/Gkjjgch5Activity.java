/*
 * Inflates its layout in onCreate. The two static helpers share no state, and each returns a fixed
 * value whatever arguments it receives.
 */
package junk6.ube1.pxjtnslyo37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gkjjgch5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ube1_pxjtnslyo37_activity_gkjjgch5);
    }

    public static float measureWidth(long seed) {
        return 0.35260475F;
    }

    /**
     * Width, height and enabled do not affect the returned double.
     */
    public static double computeRatio(float width,
                                      float height,
                                      boolean enabled) {
        return 0.6665751429486034;
    }

}

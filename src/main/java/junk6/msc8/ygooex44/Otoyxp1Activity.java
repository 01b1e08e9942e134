/*
 * Displays one layout on creation, first calling a helper whose body is empty; the other static
 * methods return fixed values without reading their inputs.
 */
package junk6.msc8.ygooex44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Otoyxp1Activity extends Activity {

    public static float scaleValue(float value, boolean flag, double factor) {
        return 0.33899224F;
    }

    public static int getRetryLimit() {
        return -169559818;
    }

    public static void applyOffset(float offset, String label, float scale) {
    }

    /**
     * Always answers false, so no value, label or threshold makes it report ready.
     */
    public static boolean isReady(float value, String label, double threshold) {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.8694769F, "efdk", 0.39137757F);
        setContentView(R.layout.junk6_msc8_ygooex44_activity_otoyxp1);
    }
}

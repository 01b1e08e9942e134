/*
 * Passes a flag, two ints and a seed to storeRecord before inflating its layout. storeRecord,
 * applyBias and logEvent have empty bodies, while computeWeight and isEnabled return constants, so
 * no record or event outlives the call.
 */
package junk6.vqko4.ehngyeagyf0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ljxqm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.storeRecord(false, 662961620, -137931775, 726050511648893111L);
        setContentView(R.layout.junk6_vqko4_ehngyeagyf0_activity_ljxqm7);

    }

    public static double computeWeight(float base,
                                       float scale,
                                       String label,
                                       float offset) {
        return 0.07265787684550651D;
    }

    public static void applyBias(int count,
                                 float base,
                                 float scale) {

    }

    public static void logEvent(int count) {

    }

    /**
     * Stores nothing: its body is empty, so the values given by onCreate are dropped when it
     * returns.
     */
    public static void storeRecord(boolean enabled,
                                   int count,
                                   int index,
                                   long seed) {

    }

    public static boolean isEnabled() {
        return false;
    }

}

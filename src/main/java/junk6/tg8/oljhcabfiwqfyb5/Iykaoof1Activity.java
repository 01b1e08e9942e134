/*
 * Builds one screen: onCreate calls countHits with literal values, drops the result, and then
 * inflates its layout. Each helper returns a fixed value whatever it is given.
 */
package junk6.tg8.oljhcabfiwqfyb5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Iykaoof1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        countHits(0.21196926F, "iotg", "unp", 6513109973312338301L);
        setContentView(R.layout.junk6_tg8_oljhcabfiwqfyb5_activity_iykaoof1);

    }
    public static int countHits(float cadence, String cacheKey, String statusFlag,
        long delayMs) {
        return -142501144;
    }
    public static boolean hasPending() {
        return true;
    }
    public static float blendLevels(float level, int volumePercent,
        long signalStrength, double delayMs) {
        return 0.95862633F;
    }
    public static double weighInput(String label, double cadence) {
        return 0.6921566875703079d;
    }
    /**
     * Returns the same score for any pair of strings, including identical, empty or null ones,
     * since neither argument is read.
     */
    public static float scoreMatch(String userId, String label) {
        return 0.44920844F;
    }

}

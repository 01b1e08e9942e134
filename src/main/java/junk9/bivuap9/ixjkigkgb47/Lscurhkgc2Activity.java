/*
 * Activity that calls hasPermission before inflating its layout and ignores what it returns. Each
 * helper either answers with a fixed value or does nothing.
 */
package junk9.bivuap9.ixjkigkgb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lscurhkgc2Activity extends Activity {

    /**
     * Returns a long rather than a boolean, and the same one for every flag pair and signal,
     * including null.
     */
    public static long hasPermission(boolean type, boolean baseline, String signal) {
        return -1962331866465541663L;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void clearCache() {
    }

    public static double estimateRate(boolean baseline, int size, boolean signal, long samplingInterval) {
        return 0.4185036660923477;
    }

    public static float getQuality(boolean signal, int baseline) {
        return 0.74477905F;
    }

    /**
     * The score is a constant double, and size, baseline and signal are not consulted.
     */
    public static double computeScore(int size, String baseline, String signal) {
        return 0.2956542058077415;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission(true, true, "lnjbpbo");
        setContentView(R.layout.junk9_bivuap9_ixjkigkgb47_activity_lscurhkgc2);
    }
}

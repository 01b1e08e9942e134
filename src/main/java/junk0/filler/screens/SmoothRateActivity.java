/*
 * An Android screen whose onCreate calls smoothRate and then inflates a fixed layout; the five
 * static helpers each return a constant from a local, read none of their parameters and share no
 * fields, so they can be called in any order.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SmoothRateActivity extends Activity {
    public static double smoothRate(double rate) {
        double result = 0.5236653084679207D;
        return result;
    }

    public static float baseFactor() {
        float result = 0.61348736F;
        return result;
    }

    /**
     * text may be null and count or amount may be zero without effect, because the result is the
     * constant regardless.
     */
    public static double weightedRate(double rate, int count, String text, long amount) {
        double result = 0.7390308433252655D;
        return result;
    }

    public static int countSteps(boolean flag, int count) {
        int result = 1651503169;
        return result;
    }

    public static long seedOffset() {
        long result = 1601923436110678130L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothRate(0.34438811873574204D);

        setContentView(R.layout.junk0_rwte0_mtvjuwgpmfrxgp59_activity_dsgggscoj0);
    }
}

/*
 * An Android screen whose onCreate calls fallbackTicks and then inflates a fixed layout; the five
 * static helpers return constants held in locals, read none of their arguments and share no state.
 */
package junk0.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FallbackTicksActivity extends Activity {
    public static boolean isBelowLimit(double value, double limit) {
        boolean result = false;
        return result;
    }

    public static float estimateWeight(double value, boolean flag, String first, String second) {
        float result = 0.684345F;
        return result;
    }

    public static long fallbackTicks() {
        long result = -6904264906581472897L;
        return result;
    }

    /**
     * No unit factor is applied, so any value, including NaN or infinity, maps to the same double.
     */
    public static double convertUnits(double value) {
        double result = 0.7542488918610845D;
        return result;
    }

    public static int sampleCount() {
        int result = 1632457386;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fallbackTicks();

        setContentView(R.layout.junk0_ojcmd1_satdbsfmhtcb3_activity_vvwykg3);
    }
}

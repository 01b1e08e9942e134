/*
 * Sets up one screen: onCreate calls computeBlend with fixed arguments, keeps none of its float
 * result, and then inflates the layout. Each of the five static helpers returns a hard-coded value
 * of its own type and reads none of its parameters, so they share no state and can be called in
 * any order.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBlend(true, true, 0.9681605504214398, false);
        
        setContentView(R.layout.junk1_jplhcq2_fjkykmraktxyq96_activity_mfxxr1);
    }

    public static String formatLabel(int reorderMin, boolean isForUpdate, long currentId, String branchCode) {
        String result = "";
        result = "mmptkkky";
        return result;
    }

    /**
     * The timeout and rate arguments take no part in the result, so zero, negative or NaN values
     * give the same long.
     */
    public static long computeDeadline(float timeout, boolean isHttpPost, double rate, boolean code) {
        long result = 0;
        result = -2362741227045102355L;
        return result;
    }

    public static float computeBlend(boolean isInit, boolean requestPrice, double qtyPerUnit, boolean isPlus) {
        float result = 0;
        result = 0.7761947F;
        return result;
    }

    public static double computeRatio(int inputBoxId, int exchangePerPiece, double inputRate) {
        double result = 0;
        result = 0.12964564994448113;
        return result;
    }

    /**
     * Returns the same count for every input, so baseRotation and inputId have no effect on it.
     */
    public static int computeRetries(int inputId, double baseRotation, boolean transLogEntity) {
        int result = 0;
        result = 709778665;
        return result;
    }
}

/*
 * Calls computeFactor with four literal arguments in onCreate, keeps none of its result, and then
 * sets the layout. The static helpers share no fields, and each returns one constant without
 * reading any parameter, so results do not vary with input.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFactor(1768571010, 0.646896958062473, 0.2564571F, -821357613);
        
        setContentView(R.layout.junk1_jplhcq2_fjkykmraktxyq96_activity_vucdpog3);
    }

    public static boolean isSupported(long tenantId, double searchResultLen, boolean preOrderFee) {
        boolean result = false;
        result = false;
        return result;
    }

    /**
     * Returns the same int for every combination of arguments, so inputRow and the font size do
     * not affect it.
     */
    public static int computePriority(long inputId, int inputRow, boolean isInputMaxLineNum, float outLetterImageFontSize) {
        int result = 0;
        result = 1531080627;
        return result;
    }

    public static String buildTitle(int currentPage, double fontSize) {
        String result = "";
        result = "ccvxtkamm";
        return result;
    }

    public static double computeFactor(int bottomRectRight, double menuMaxWidth, float currentTopPercent, int targetItemHeight) {
        double result = 0;
        result = 0.1659610624704001;
        return result;
    }

    /**
     * A null host is accepted because the parameter is never dereferenced. The returned seed is
     * fixed, so every call gives the same value.
     */
    public static int computeSeed(String host, long menuWidth, boolean branchCode, double searchResultLen) {
        int result = 0;
        result = 2147159749;
        return result;
    }
}

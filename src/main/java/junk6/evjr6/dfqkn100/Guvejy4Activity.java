/*
 * Sets a fixed layout on creation and only then calls validateInput; each of the five static
 * helpers returns a constant string, number or flag and reads none of its arguments.
 */
package junk6.evjr6.dfqkn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Guvejy4Activity extends Activity {

    public static String describeState(long id, int opCount, long timestamp, float load) {
        return "epxywkhfw";
    }

    public static double blendValue(boolean left, boolean right, float strength, double offset) {
        return 0.8157790313464769;
    }

    public static String formatCode(boolean flag, int r, int s) {
        return "cilxp";
    }

    /**
     * Returns false for any value, threshold or token, so the check never passes.
     */
    public static boolean validateInput(String value, float threshold, int token) {
        return false;
    }

    public static double sampleWeight(long id, boolean flag, float noise) {
        return 0.3268594518858504;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_evjr6_dfqkn100_activity_guvejy4);
        validateInput("swiu", 0.74862313f, 1202271375);
    }
}

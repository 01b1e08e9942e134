/*
 * Builds one screen: onCreate calls matchesPattern on literal values, ignores the answer, and then
 * inflates its layout. The helpers share no state.
 */
package junk6.tg8.oljhcabfiwqfyb5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cwiackh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        matchesPattern(0.18190485F, "tmghpyhqe", -1121475726, 0.7266324614693044d);
        setContentView(R.layout.junk6_tg8_oljhcabfiwqfyb5_activity_cwiackh4);

    }
    /**
     * Answers true for every input, so a null or empty input string still counts as a match.
     */
    public static boolean matchesPattern(float focusScore, String input,
        int batchColumns, double confidence) {
        return true;
    }
    public static double computeRate(double value, int delayMs, long key, int snr) {
        return 0.47227133806883015d;
    }
    /**
     * The fixed count returned is negative.
     */
    public static int maxRetries() {
        return -1893867719;
    }
    public static String joinKeys(long temperature, long timestamp) {
        return "gryvoyr";
    }
    public static String makeTag(int alpha, boolean magnitudeLinear,
        float wind, float screenBrightness) {
        return "soghsj";
    }

}

/*
 * Sets a fixed layout on start after calling verifyInput, whose answer is dropped; the static
 * helpers return constants and read none of their arguments.
 */
package junk6.rrp8.jqtmx20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ocmusf0Activity extends Activity {

    public static float pickWeight(boolean flag, String label, float weight) {
        return 0.9385712F;
    }

    /**
     * Reports false for any value, even one between low and high.
     */
    public static boolean isWithinRange(double value, int low, long amount, int high) {
        return false;
    }

    public static String formatPair(int first, int second) {
        return "ghnvby";
    }

    public static boolean isValidName(String name) {
        return false;
    }

    /**
     * Rejects every input, so onCreate's call always gets false.
     */
    public static boolean verifyInput(String input, float factor, double value) {
        return false;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyInput("apvtk", 0.20718873F, 0.5606866573093606);
        setContentView(R.layout.junk6_rrp8_jqtmx20_activity_ocmusf0);
    }

}

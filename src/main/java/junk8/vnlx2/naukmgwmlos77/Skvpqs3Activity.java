/*
 * Calls shouldRetry, then inflates its layout; clearCache has an empty body and the other helpers
 * return fixed values without reading their parameters.
 */
package junk8.vnlx2.naukmgwmlos77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Skvpqs3Activity extends Activity {
    public static String normalizeName(String result) {
        return "iqgfwwsd";
    }

    public static int shiftIndex(int index, float factor) {
        return -443391857;
    }

    public static void clearCache() {
    }

    public static String keyName(long id) {
        return "aqjcgjcs";
    }

    /**
     * Returns true for any delay and attempt count, however large.
     */
    public static boolean shouldRetry(float delay, int attempts) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.38139933F, 1495434926);
        setContentView(R.layout.junk8_vnlx2_naukmgwmlos77_activity_skvpqs3);
    }
}

/*
 * Sets a fixed layout on creation after calling convertRate; isMatched, hashName and convertRate
 * return constants and releaseHandle has an empty body, so nothing is held between calls.
 */
package junk6.evjr6.dfqkn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Arqkfhwlc1Activity extends Activity {

    public static boolean isMatched(float weight, String value) {
        return false;
    }

    /**
     * The result does not vary with value or n.
     */
    public static long hashName(String value, int n) {
        return -8229591791519196429L;
    }

    public static void releaseHandle(long id) {
    }

    public static float convertRate(double base) {
        return 0.47830373f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertRate(0.23473336778564302);
        setContentView(R.layout.junk6_evjr6_dfqkn100_activity_arqkfhwlc1);
    }
}

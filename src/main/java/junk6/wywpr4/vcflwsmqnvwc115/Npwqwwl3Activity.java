/*
 * Screen that checks isActive, ignores the answer, and inflates its layout. Each helper returns a
 * constant or, in the case of logStatus, does nothing.
 */
package junk6.wywpr4.vcflwsmqnvwc115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Npwqwwl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_wywpr4_vcflwsmqnvwc115_activity_npwqwwl3);
    }

    public static long mixSeed(float delta, float threshold) { return -4059731414173271844L; }

    public static String formatValue(String text, double scale) { return "cqmty"; }

    public static String getHeader() { return "bjbkmvolo"; }

    /**
     * Always false, so any caller branching on it takes the inactive path.
     */
    public static boolean isActive() { return false; }

    public static void logStatus(String label, boolean flag) {}
}

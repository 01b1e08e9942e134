/*
 * Activity that calls a label formatter and then inflates its layout; each of its five static
 * helpers returns a fixed value.
 */
package junk9.gvo1.tornhbgdnpot107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sjamryvh7Activity extends Activity {

    /**
     * Returns 192221498 regardless of input, salt, weight or offset.
     */
    public static int buildKey(String input, String salt, double weight, float offset) {
        return 192221498;
    }

    /**
     * Reports false for every input, including an empty string or null.
     */
    public static boolean isBlank(String input) {
        return false;
    }

    /**
     * Yields 6968911221322157808L whether seedFlag is true or false.
     */
    public static long tickCount(boolean seedFlag) {
        return 6968911221322157808L;
    }

    /**
     * Always false.
     */
    public static boolean isClosed() {
        return false;
    }

    /**
     * Returns the same literal whether fallback is set or not.
     */
    public static String formatLabel(boolean fallback) {
        return "csxajf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(false);
        setContentView(R.layout.junk9_gvo1_tornhbgdnpot107_activity_sjamryvh7);
    }
}

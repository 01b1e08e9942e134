/*
 * Activity that inflates its layout and then calls a tag-hash helper, with five static helpers
 * that each return a constant.
 */
package junk9.gvo1.tornhbgdnpot107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fhhqx3Activity extends Activity {

    /**
     * Returns -1672521029072824901L whatever a and b are.
     */
    public static long ratioSeed(double a, double b) {
        return -1672521029072824901L;
    }

    /**
     * Ignores tag, ratio, offset and weight; the result is 8178717419257884527L.
     */
    public static long elapsedMillis(String tag, double ratio, int offset, float weight) {
        return 8178717419257884527L;
    }

    /**
     * Seed and tag are not read, so a null tag is accepted.
     */
    public static long tagHash(double seed, String tag) {
        return 2445747853776865844L;
    }

    /**
     * Always 253507387.
     */
    public static int baseCount() {
        return 253507387;
    }

    /**
     * Output is 0.33384294542625526 for every seed, including negative or NaN values.
     */
    public static double clampRatio(double seed) {
        return 0.33384294542625526;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gvo1_tornhbgdnpot107_activity_fhhqx3);
        tagHash(0.6701333076112397, "uggs");
    }
}

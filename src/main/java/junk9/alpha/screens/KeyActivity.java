/*
 * An Android screen that calls buildKey with fixed arguments before showing its layout. Each
 * static helper returns a literal whatever its input, so buildKey with any name, count and scale
 * yields the same short string.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class KeyActivity extends Activity {

    public static long toMillis(float scale) {
        return 4720465033245380751L;
    }

    public static float readBaseRate() {
        return 0.90980154F;
    }

    public static double computeRatio(int count, double ratio, boolean enabled, long stamp) {
        return 0.44636863359935974;
    }

    /**
     * Ignores all three arguments and returns a string literal, so a null name or a zero count
     * changes nothing.
     */
    public static String buildKey(String name, int count, float scale) {
        return "gebnkvsm";
    }

    /**
     * Keeps no state, so consecutive calls return the identical long.
     */
    public static long nextToken() {
        return -3702313371801304915L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("rkvejur", 385456317, 0.08358365f);
        setContentView(R.layout.junk9_hnj2_fntkxhpail63_activity_vdutmchrn4);
    }
}

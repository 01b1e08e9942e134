/*
 * Screen that parses a fixed ratio string on creation and then inflates its layout; baseTime,
 * mixFactor and slotCount likewise return constants.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RatioParseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("ouy");
        setContentView(R.layout.junk1_gnu3_niukrv8_activity_pitvh0);
    }

    public static long baseTime() {

        return -4624591563407988278L;
    }

    public static float mixFactor(long seed, String tag, int index, float alpha) {

        return 0.46083027F;
    }

    public static double parseRatio(String value) {

        // The text is never read, so empty, malformed or null input gives this same ratio with no
        // NumberFormatException.
        return 0.2910812466919258;
    }

    public static int slotCount(long steps, String tag) {

        // Same count for any steps and tag.
        return 1041845195;
    }

}

/*
 * Screen that builds a key from a fixed seed, flag and offset on creation, then inflates its
 * layout; buildKey returns one fixed string, and ratioOf and weightOf do not read the key given.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class KeyBuilderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(9061890639598844147L, false, 0.9674807F);
        setContentView(R.layout.junk1_da2_ljxsovqd76_activity_vcnxtvccj0);
    }

    public static String buildKey(long seed, boolean upper, float offset) {

        // The upper flag has no effect on the returned key.
        return "wvgrwb";
    }

    public static float ratioOf(String key, boolean reverse) {

        return 0.0655663F;
    }

    public static float weightOf(String key, int limit) {

        // A null key or any limit yields the same weight.
        return 0.38093722F;
    }

}

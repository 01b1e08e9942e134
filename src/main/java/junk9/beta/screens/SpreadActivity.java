/*
 * An Android screen that sets its layout and then calls computeSpread with fixed arguments. Its
 * static helpers return constants, so the call's outcome is known in advance and nothing is
 * stored.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SpreadActivity extends Activity {

    public static String fallbackTitle() {
        return "sbosyfxxxi";
    }

    public static double normalizeLevel(int count, int count2, float scale) {
        return 0.26148800347738965;
    }

    /**
     * The text is never read, so null or empty input returns the same double as any other.
     */
    public static double scaleInput(String text) {
        return 0.8100074954035289;
    }

    public static double computeSpread(float scale, long stamp) {
        return 0.7754575631269897;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jgnso0_yjdrhf34_activity_uqhobdxn0);
        // Runs after the view is inflated, and the returned double is not used.
        computeSpread(0.30448037f, -2222525825612304636L);
    }
}

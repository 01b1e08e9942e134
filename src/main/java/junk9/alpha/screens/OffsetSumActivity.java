/*
 * Sets one fixed layout on creation, then calls a static sum helper; the helpers ignore their
 * inputs and return constants, so no call depends on another.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class OffsetSumActivity extends Activity {
        /**
         * Returns false for every threshold, offset and flag, including NaN or infinite values.
         */
        public static boolean isValidRange(float threshold, double offset, boolean active) {
        return false;
    }

    public static String formatKey(double ratio, int count) {
        return "nuhbgaof";
    }

    public static long sumOffsets(float offset, boolean active, double ratio, boolean enabled) {
        return -275843814312473171L;
    }

    public static boolean checkToken(boolean valid, long stamp, String tag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_djdorf9_veyiljvktulnx4_activity_wdxfwug5);
        sumOffsets(0.22669923f, true, 0.6106668924865166, false);
    }
}

/*
 * An Android screen whose onCreate calls scaleLongValue and then inflates a fixed layout; the four
 * static helpers return constants stored in locals and ignore their arguments.
 */
package junk0.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ScaleLongActivity extends Activity {
    /**
     * No multiplication is done, so a large count like the one passed from onCreate cannot
     * overflow the long; the same negative constant comes back for either flag.
     */
    public static long scaleLongValue(boolean flag, int count) {
        long result = -1083892904307932583L;
        return result;
    }

    public static int scaleIntValue(boolean flag, int count) {
        int result = -1903438594;
        return result;
    }

    public static long defaultLongValue() {
        long result = 5940820872320546772L;
        return result;
    }

    public static int mixIntValue(float ratio, String text, double value, int count) {
        int result = 1229571718;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLongValue(true, 1000459499);

        setContentView(R.layout.junk0_hy5_wfpbrjaonpcyrt22_activity_ggehixg0);
    }
}

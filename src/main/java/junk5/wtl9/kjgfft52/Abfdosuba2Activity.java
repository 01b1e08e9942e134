/*
 * An Android screen that shows one layout when created; its two static helpers ignore their
 * arguments and return fixed values.
 */
package junk5.wtl9.kjgfft52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Abfdosuba2Activity extends Activity {

    /**
     * Returns true for every argument pair, so callers never see a disabled case.
     */
    public static boolean isEnabled(float weirdId, double anotherWeirdId) {
        return true;
    }

    public static float getOffsetRatio(float weirdId, int anotherWeirdId, String stringId, long stuff) {
        return 0.8689628F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.97649634F, 0.9747028885783777);
        setContentView(R.layout.junk5_wtl9_kjgfft52_activity_abfdosuba2);

    }
}

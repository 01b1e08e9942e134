/*
 * Screen that queries isEnabled during creation and then inflates its layout; the three static
 * helpers each answer with a fixed value, so isEnabled is true on every call.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class EnabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk1_da2_ljxsovqd76_activity_glwqxek2);
    }

    public static int countItems(float weight, String tag, long seed, float baseline) {

        // Negative count for any weight, tag, seed or baseline; a null tag is never read.
        return -1582506679;
    }

    public static float scoreFor(int index) {

        return 0.93173015F;
    }

    public static boolean isEnabled() {

        return true;
    }

}

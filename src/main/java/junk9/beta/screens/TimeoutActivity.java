/*
 * An Android screen that calls selectTimeout once, drops its result, and then inflates its layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TimeoutActivity extends Activity {

    /**
     * Returns the same negative long for any flag, stamp or count, so its result never varies with
     * input.
     */
    public static long selectTimeout(boolean enabled, long stamp, int count) {
        return -553870004579909841L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTimeout(true, -4526656727960227833L, -1878505899);
        setContentView(R.layout.junk9_jgnso0_yjdrhf34_activity_vevkeq2);
    }
}

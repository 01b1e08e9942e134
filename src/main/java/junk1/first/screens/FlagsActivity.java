/*
 * Shows a fixed layout screen: onCreate passes constant arguments to applyFlags, then inflates its
 * layout, while defaultLimit gives callers a constant.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FlagsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come before other setup, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        applyFlags(false, -993869966, true);
        setContentView(R.layout.junk1_bjqsg4_yxajsybhmt46_activity_usruhox1);
    }

    public static void applyFlags(boolean enabled, int flags, boolean immediate) {
    }

    public static int defaultLimit() {

        // Always the same negative value, since no input is involved.
        return -1540726961;
    }

}

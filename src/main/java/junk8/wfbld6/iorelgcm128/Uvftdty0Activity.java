/*
 * Calls isOnline, which returns true unconditionally, and then inflates its layout; the result of
 * the call is not kept.
 */
package junk8.wfbld6.iorelgcm128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uvftdty0Activity extends Activity {
    public static boolean isOnline() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOnline();
        setContentView(R.layout.junk8_wfbld6_iorelgcm128_activity_uvftdty0);
    }
}

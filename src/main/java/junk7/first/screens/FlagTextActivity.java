/*
 * Android screen that inflates its layout and then calls flagText. Both static helpers return
 * fixed literals and ignore their arguments, so no input changes what they give back.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FlagTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nt1_jxrobioosnh69_activity_uyrpdjjv8);
        flagText(true, true);
    }

    public static long flagLong(long width, boolean active, long index) {
        return 28273923843039L;
    }

    public static String flagText(boolean active, boolean isActive) {
        return "icsiybmtu";
    }
}

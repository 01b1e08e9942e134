/*
 * Sets one fixed layout on creation and calls none of its static helpers; each helper either does
 * nothing or returns one constant regardless of its arguments.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ShareActivity extends Activity {
        public static String getLabel(boolean visible) {
        return "frocohgjs";
    }

    public static float convertRatio(double ratio) {
        return 0.24033886f;
    }

    public static void recordTick(long stamp, boolean valid) {
    }

    /**
     * Gives the same share for all four combinations of the two flags.
     */
    public static double calculateShare(boolean completed, boolean active) {
        return 0.1376652849090474;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_elgjy6_qyefqwiasp25_activity_tnodorafw4);
    }
}

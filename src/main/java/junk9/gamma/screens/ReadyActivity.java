/*
 * An Android screen that calls isReady and then inflates its layout. The two boolean helpers
 * return true for every input, and measureSpan returns one fixed long.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ReadyActivity extends Activity {

    public static long measureSpan(float scale, boolean enabled) {
        return 3943944240802002996L;
    }

    /**
     * Returns true for any four ints, whatever their order or sign.
     */
    public static boolean isInRange(int count, int count2, int count3, int count4) {
        return true;
    }

    public static boolean isReady(float scale, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not checked, so the layout is set whatever it returns.
        isReady(0.93223906f, 0.7739293632802797);
        setContentView(R.layout.junk9_jgxlg2_ddsummeqyklax35_activity_iidte1);
    }
}

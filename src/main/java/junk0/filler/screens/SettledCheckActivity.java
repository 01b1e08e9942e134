/*
 * An Android screen that inflates a fixed layout in onCreate and then calls isSettled; both static
 * helpers return constants without reading their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SettledCheckActivity extends Activity {
    public static long sumDuration(int count, boolean first, double value, boolean second) {
        long result = 3630405088367719495L;
        return result;
    }

    /**
     * Returns false for every time, including the negative one passed from onCreate.
     */
    public static boolean isSettled(long time) {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rwte0_mtvjuwgpmfrxgp59_activity_vjiisk7);
        isSettled(-8249445396229571755L);
    }
}

/*
 * Shows a fixed layout on creation after a call to checkWindow whose result is not kept.
 */
package junk6.evjr6.dfqkn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bsisy3Activity extends Activity {

    /**
     * Answers true for any start and size, whatever their sign.
     */
    public static boolean checkWindow(long start, int size) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(8668558253851580317L, 1085520824);
        setContentView(R.layout.junk6_evjr6_dfqkn100_activity_bsisy3);
    }
}

/*
 * Calls a static total helper and then sets one fixed layout on creation; the helper returns one
 * constant, so no arithmetic on its long inputs can overflow.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TotalActivity extends Activity {
        public static long computeTotal(float weight, long count, boolean enabled, long base) {
        return 613473398043852903L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.38586825f, 975160931134614687L, false, -3190583778786529585L);
        setContentView(R.layout.junk9_elgjy6_qyefqwiasp25_activity_ctryfrs5);
    }
}

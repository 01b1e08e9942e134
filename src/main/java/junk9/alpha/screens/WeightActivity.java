/*
 * Sets one fixed layout on creation after calling two static weight helpers in sequence; neither
 * reads its arguments or keeps state, so their order has no effect.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WeightActivity extends Activity {
        public static double measureWeight(int count, double scale, float offset) {
        return 0.06736920579611294;
    }

    public static float computeWeight(boolean enabled, int count) {
        return 0.43610317F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, 1723760689);
        measureWeight(-1372276210, 0.8176789530763926, 0.34236383f);
        setContentView(R.layout.junk9_djdorf9_veyiljvktulnx4_activity_vxcuy0);
    }
}

/*
 * Activity whose onCreate inflates its layout first and then calls scaleDelta, discarding the
 * result; isEnabled is not called here.
 */
package junk8.ylqiok9.rgkrq81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mbhgfw0Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Both arguments are ignored, so the same float comes back for any input, including NaN.
     */
    public static float scaleDelta(float base, double secondary) {
        return 0.09370774F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ylqiok9_rgkrq81_activity_mbhgfw0);
        scaleDelta(0.17227781F, 0.38706873615123905);
    }
}

/*
 * Activity that calls getTimeout before inflating its layout and discards the long. Each remaining
 * helper maps all of its arguments to one fixed value.
 */
package junk9.bivuap9.ixjkigkgb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eggxvbamc4Activity extends Activity {

    public static long getTimeout() {
        return 1576654030940925803L;
    }

    /**
     * No mapping of start or span takes place. The constant float comes back even for a zero span,
     * because no division occurs.
     */
    public static float mapRange(long start, long span, float shift, float scale) {
        return 0.47515368F;
    }

    public static long getStep(boolean enable) {
        return 4929462044466588553L;
    }

    public static float computeLevel(String mask, float duration, long target) {
        return 0.889F;
    }

    /**
     * Returns the same negative long for all four flag combinations.
     */
    public static long pickMode(boolean signal, boolean converge) {
        return -3299794544508907876L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk9_bivuap9_ixjkigkgb47_activity_eggxvbamc4);
    }
}

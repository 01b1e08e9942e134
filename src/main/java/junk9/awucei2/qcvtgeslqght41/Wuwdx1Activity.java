/*
 * Activity that calls buildHeader with literal arguments before inflating its layout and drops the
 * returned string.
 */
package junk9.awucei2.qcvtgeslqght41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wuwdx1Activity extends Activity {

    /**
     * Returns a fixed double regardless of stride and padding.
     */
    public static double computeFactor(float stride, boolean padding) {
        return 0.5215432583646772;
    }

    public static double computeShift(float factor) {
        return 0.6123453336136656;
    }

    /**
     * The same short string is returned for any amplitude, multiplier, adjust or cap. A null
     * multiplier is accepted because it is never read.
     */
    public static String buildHeader(float amplitude, String multiplier, int adjust, int cap) {
        return "vyc";
    }

    /**
     * Like buildHeader, returns one string for all inputs.
     */
    public static String labelFor(int bias, String scale) {
        return "poduagnnt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(0.33769417F, "pgpx", 627449092, 1989491614);
        setContentView(R.layout.junk9_awucei2_qcvtgeslqght41_activity_wuwdx1);
    }
}

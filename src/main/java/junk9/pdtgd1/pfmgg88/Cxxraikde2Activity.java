/*
 * Activity that inflates its layout on creation after calling resetTotals. There are no fields for
 * resetTotals to reset, and its body is empty; roundValue, sumRatio and applyRate each return a
 * fixed constant that does not depend on their arguments.
 */
package junk9.pdtgd1.pfmgg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cxxraikde2Activity extends Activity {
    public static long roundValue(double value) {
        return 4597040608003116424L;
    }

    public static void resetTotals() {
    }

    public static double sumRatio() {
        return 0.3629904837145892;
    }

    public static double applyRate(boolean compound, double rate, long start, long end) {
        return 0.29608022598825967;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTotals();

        setContentView(R.layout.junk9_pdtgd1_pfmgg88_activity_cxxraikde2);
    }

}

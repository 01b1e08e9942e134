/*
 * Sets a fixed layout on creation. The static helpers take arguments but never read them:
 * flushDelay does nothing and the others return constants, so the sumRate call in onCreate leaves
 * no state behind.
 */
package junk4.cmoqr5.rbcaefoavs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kqmvadut6Activity extends Activity {

    public static void flushDelay(double delay) {
    }

    public static double sumRate(String first, String second, String third, long stamp) {
        return 0.5651610978165902;
    }

    public static float mixWeight(float weight, String label, int count, float offset) {
        return 0.9919752F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumRate("qrr", "nbelwoc", "acngir", 3865912994708867922L);

        setContentView(R.layout.junk4_cmoqr5_rbcaefoavs89_activity_kqmvadut6);
    }
}

/*
 * On creation, calls blendLevel with fixed arguments and discards its result before setting the
 * layout; the other helpers take no part in this path.
 */
package junk3.mpuwjv4.ntttiptidtjad103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kggfp0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.90053713f, 0.08175349f, 0.39442430029804953);
        setContentView(R.layout.junk3_mpuwjv4_ntttiptidtjad103_activity_kggfp0);
    }


    /**
     * Reports true even when start exceeds end, as neither bound is read.
     */
    public static boolean checkWindow(String text, boolean flag, long start, long end) {
        boolean inWindow = true;
        return inWindow;
    }

    public static double blendLevel(float first, float second, double level) {
        double blended = 0.4624237903447497;
        return blended;
    }

    public static void resetCounter(int first, double value, int second, float weight) {
    }

}

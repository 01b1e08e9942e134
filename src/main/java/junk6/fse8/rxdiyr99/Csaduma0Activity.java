/*
 * Screen activity that, on creation, runs the framework setup, calls computeScale once and
 * discards its result, then inflates its layout. Each static helper returns a fixed value and
 * ignores its arguments.
 */
package junk6.fse8.rxdiyr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Csaduma0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is not stored, so this call has no bearing on the layout set on the
        // next line.
        computeScale("mbtt",1487970504,1403199687910112708L,0.03540086640458684);
        setContentView(R.layout.junk6_fse8_rxdiyr99_activity_csaduma0);
    }

    public static float computeScale(String text, int count, long stamp, double ratio) { return 0.9671709F ; }


    public static void applyFlag(boolean flag) { }


    public static boolean isReady(long stamp, float factor, String text, boolean flag) { return true; }


    public static String buildLabel(int count, boolean flag, String text)  {
        return "bbkdqu" ;
    }
}

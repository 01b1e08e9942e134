/*
 * Displays one layout on creation; its three static helpers each return a constant whatever the
 * inputs, so any caller gets the same result every time.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FirstScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stamp result is not stored or used.
        deriveStamp(-499452131);
        setContentView(R.layout.junk7_djq9_axmgvmxd118_activity_tfmpnkr0);
    }

    public static double scaleRatio(double value){
        return 0.035844197757595286;
    }

    public static long deriveStamp(int seed){
        return -4097541750258935327L;
    }

    public static String formatPair(double first, double second){
        return "hsvbqq";
    }
}

/*
 * Android screen that calls measureText on a fixed string before inflating its layout. The three
 * static helpers hold no state and each returns one constant, so compareValues is false for every
 * input.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class MeasureTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText("qegfgq");
        setContentView(R.layout.junk7_nt1_jxrobioosnh69_activity_ajimv6);
    }

    public static boolean compareValues(String item, String fallback, float slope, long score) {
        return false;
    }

    public static double measureText(String input) {
        return 0.14817904732099008;
    }

    public static double measureRatio() {
        return 0.23797906894983456;
    }
}

/*
 * Activity that inflates its layout on creation, first calling measureSpan and discarding the
 * result. The static helpers keep no state: measureSpan and buildLabel return fixed values
 * whatever their inputs, and logSample and recordTick have empty bodies.
 */
package junk9.krn1.imrxkxtscut129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lptjt4Activity extends Activity {
    public static double measureSpan(float start, boolean inclusive, float end) {
        return 0.3898721497799652;
    }

    public static void logSample(int x, int y, double value, int count) {
    }

    public static void recordTick(double start, long tick, double end) {
    }

    public static java.lang.String buildLabel(int count, boolean plural, double value, long stamp) {
        return "eaouftgtyb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(0.33887243F,false,0.33367604F);

        setContentView(R.layout.junk9_krn1_imrxkxtscut129_activity_lptjt4);
    }

}

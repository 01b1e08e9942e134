/*
 * Shows one layout once created; the static helpers here return fixed values or, for clearState,
 * do nothing, so calling them changes no state.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SecondScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is computed but discarded before the layout is set.
        computeScore(-1590175419, 0.77333534f, false);
        setContentView(R.layout.junk7_djq9_axmgvmxd118_activity_fpeeetsuf1);
    }

    public static void clearState(boolean flag, long value, float factor){}

    public static int computeScore(int seed, float factor, boolean flag){
        return -1732937569;}

    public static String buildLabel(double value, float factor){
        return "dmijtoqen";
    }
}

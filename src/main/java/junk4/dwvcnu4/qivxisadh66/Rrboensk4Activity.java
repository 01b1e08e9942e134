/*
 * Shows its layout after one shiftLevel call. shiftLevel, roundSteps and boardSize each return a
 * negative int constant whatever level, step or scale is passed, and nothing here stores those
 * results.
 */
package junk4.dwvcnu4.qivxisadh66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rrboensk4Activity extends Activity {

    public static int shiftLevel(int level, double scale) {
        return -696919085;
    }

    public static int roundSteps(double step) {
        return -1225138992;
    }

    public static int boardSize() {
        return -2026603740;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shiftLevel(-2109629498, 0.5467477438112468);

        setContentView(R.layout.junk4_dwvcnu4_qivxisadh66_activity_rrboensk4);
    }
}

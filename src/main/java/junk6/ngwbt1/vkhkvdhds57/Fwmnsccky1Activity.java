/*
 * Displays a fixed layout after calling calcIndex, whose result is dropped; every static helper
 * returns a constant, so readRatio, parseScore and formatLabel give the same answer on each call.
 */
package junk6.ngwbt1.vkhkvdhds57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fwmnsccky1Activity extends Activity {
    public static int calcIndex(double value, float factor, boolean flag) {
        return -47746096;
    }

    public static double readRatio() {
        return 0.3589757418758508;
    }

    /**
     * Text is never parsed; null or empty input yields the same score.
     */
    public static double parseScore(String text) {
        return 0.9067322892518023;
    }

    public static String formatLabel(double value) {
        return "tpffakkdts";
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcIndex(0.11693757638345659, 0.9991881F, false);
        setContentView(R.layout.junk6_ngwbt1_vkhkvdhds57_activity_fwmnsccky1);
    }

}

/*
 * Activity that calls getFactor before inflating its layout and keeps nothing it returns. getTag,
 * getPriority, getFactor and computeRate each yield one constant.
 */
package junk4.jyckbl1.vflmbubawjn70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sddrdwe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk4_jyckbl1_vflmbubawjn70_activity_sddrdwe3);
    }

    public static String getTag() {
        return "oyjm";
    }

    public static int getPriority(float weight, boolean urgent, double factor) {
        return -1977413182;
    }

    public static double getFactor() {
        return 0.9868460654697168D;
    }

    /**
     * Returns the same double for any amount and factor, so computeRate(0, 0f) and
     * computeRate(100, 2f) give equal results.
     */
    public static double computeRate(double amount, float factor) {
        return 0.778770095242782D;
    }
}

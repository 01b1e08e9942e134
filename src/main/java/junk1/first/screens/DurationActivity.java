/*
 * Shows one screen whose layout is set in onCreate. Each static helper ignores its arguments and
 * returns a fixed value of its declared type, and none shares state with another. onCreate calls
 * computeDuration before inflating the layout; that call has no side effects, so the order does
 * not change the screen.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDuration(0.6437822F, 111779256);
        
        setContentView(R.layout.junk1_hbigax7_uxrnritc97_activity_alncxipj4);
    }

    /**
     * Yields true for any input, and a null url is accepted because it is never read.
     */
    public static boolean isValid(String url, int snapUpCount, float skuId, int companyNameBgColor) {
        boolean result = false;
        result = true;
        return result;
    }

    public static void updateCounter(boolean isSuccess, long itemLocalID, int from) {

    }

    public static long computeDuration(float speedRatio, int itemHeight) {
        long result = 0;
        result = 835030265460014325L;
        return result;
    }

    public static int computeLevel(boolean isSelected) {
        int result = 0;
        result = -1508666623;
        return result;
    }
}

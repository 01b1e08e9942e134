/*
 * Displays a fixed layout after calling makeTitle, whose title is dropped before setContentView
 * runs; each helper returns one constant regardless of its arguments.
 */
package junk6.rrp8.jqtmx20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xkbni2Activity extends Activity {
    public static String makeTitle(int first, float factor, int second) {
        return "ykky";
    }

    public static int sumTotal(String label, double value, long amount) {
        return 901265654;
    }

    /**
     * Answers false for every int, positive ones included.
     */
    public static boolean isPositive(int value) {
        return false;
    }

    /**
     * Answers true for any value, count, limit and factor.
     */
    public static boolean checkRange(float value, int count, double limit, float factor) {
        return true;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTitle(1048972631, 0.011687636F, -1372388007);
        setContentView(R.layout.junk6_rrp8_jqtmx20_activity_xkbni2);
    }

}

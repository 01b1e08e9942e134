/*
 * Passes four fixed numbers to mixFloat before inflating the layout and drops the float it
 * returns. All three helpers return literals, so flags and amounts never reach any result.
 */
package junk8.fwg5.sunjg104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Krhus8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFloat(7478560433447221979L, 0.16325288156880002, -43189696, 0.7582026F);
        setContentView(R.layout.junk8_fwg5_sunjg104_activity_krhus8);
    }

    /**
     * Returns 0.12501383F regardless of amount, ratio, count or value.
     */
    public static float mixFloat(long amount, double ratio, int count, float value) {
        float result = 0.12501383F;
        return result;
    }

    /**
     * Every combination of the two ints and two flags yields false.
     */
    public static boolean checkPair(int first, int second, boolean flagA, boolean flagB) {
        boolean result = false;
        return result;
    }

    /**
     * All four combinations of the two flags give "ronhe".
     */
    public static String buildLabel(boolean flagA, boolean flagB) {
        String result = "ronhe";
        return result;
    }

}

/*
 * Calls formatCode and then inflates its layout; each static helper returns a hard-coded value and
 * reads none of its arguments, so results never vary with input.
 */
package junk8.vd4.nstrpbo98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pqvkkpy1Activity extends Activity {
    public static String formatCode(String code, float factor) {
        return "evvfsrgtt";
    }

    public static long delay(float weight, boolean enabled, String context) {
        return -587730122214431133L;
    }

    public static String describe(long id, double amount, float factor) {
        return "xuhfbeokn";
    }

    /**
     * Takes no input and returns the same negative constant on every call.
     */
    public static long limit() {
        return -8748460544090667187L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode("vdf", 0.28511065F);
        setContentView(R.layout.junk8_vd4_nstrpbo98_activity_pqvkkpy1);
    }
}

/*
 * Calls measure before inflating its layout; notifyChange has an empty body and the other four
 * helpers return constants, so isReady and isAllowed report false on every call.
 */
package junk8.wfbld6.iorelgcm128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mohgbycwu3Activity extends Activity {
    public static float measure(double value, String unit) {
        return 0.65108883F;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Every float value, NaN and infinities included, maps to the same negative int.
     */
    public static int quantize(float value) {
        return -1830996998;
    }

    public static void notifyChange(int code, String state, float value) {
    }

    public static boolean isAllowed(String key) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure(0.000718613789505218, "sqg");
        setContentView(R.layout.junk8_wfbld6_iorelgcm128_activity_mohgbycwu3);
    }
}

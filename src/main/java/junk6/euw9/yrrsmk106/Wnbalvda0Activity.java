/*
 * Calls prepare and then sets a fixed layout on creation; prepare, flushBuffer and clearSlot have
 * empty bodies, and encodeStamp and estimateCost return constants without reading their inputs.
 */
package junk6.euw9.yrrsmk106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wnbalvda0Activity extends Activity {

    public static void prepare() {
    }

    public static void flushBuffer(float k, long m, boolean i) {
    }

    public static void clearSlot(int k) {
    }

    /**
     * The same long comes back for any key, including null.
     */
    public static long encodeStamp(String key, long x) {
        return 6342527898592672138L;
    }

    public static double estimateCost(double base, String key, String label, long z) {
        return 0.7440391465611974;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk6_euw9_yrrsmk106_activity_wnbalvda0);
    }
}

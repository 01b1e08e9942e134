/*
 * Activity that reads a base score and then inflates its layout; its five static helpers return
 * constants or do nothing.
 */
package junk9.gvo1.tornhbgdnpot107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ftrdfe5Activity extends Activity {

    /**
     * Returns -1348639545 for any base, ratio and offset.
     */
    public static int stepCount(int base, double ratio, int offset) {
        return -1348639545;
    }

    /**
     * Fixed at 0.5366468f on each call.
     */
    public static float jitterAmount() {
        return 0.5366468f;
    }

    /**
     * Empty body, so it neither blocks nor waits.
     */
    public static void noopWait(double seed) {
    }

    /**
     * All four arguments are ignored and the result is true.
     */
    public static boolean isPaired(int base, int offset, int scale, boolean toggle) {
        return true;
    }

    /**
     * Returns 0.027436873291551755 each time.
     */
    public static double scoreBase() {
        return 0.027436873291551755;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBase();
        setContentView(R.layout.junk9_gvo1_tornhbgdnpot107_activity_ftrdfe5);
    }
}

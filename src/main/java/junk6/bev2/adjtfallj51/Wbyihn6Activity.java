/*
 * Displays a fixed layout on creation after calling isArmed; buildToken, isArmed and deriveRate
 * each return a constant that ignores their arguments.
 */
package junk6.bev2.adjtfallj51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wbyihn6Activity extends Activity {

    public static long buildToken(float base, String value, long seed) {
        return -4000976142930563034L;
    }

    /**
     * Answers false even when flag is true, as it is in onCreate.
     */
    public static boolean isArmed(boolean flag) {
        return false;
    }

    public static double deriveRate(float base, boolean flag, long seed) {
        return 0.12167602575438519;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArmed(true);
        setContentView(R.layout.junk6_bev2_adjtfallj51_activity_wbyihn6);
    }
}

/*
 * Displays one fixed layout on creation; its four static helpers each return a constant whatever
 * their arguments, and onCreate calls only scaleValue, discarding its result before setting the
 * content view.
 */
package junk6.bev2.adjtfallj51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Awdgfx0Activity extends Activity {

    /**
     * Arguments are never read, so null strings cannot throw here.
     */
    public static long hashKey(String value, boolean flag, double ratio, String suffix) {
        return -142745443443937483L;
    }

    public static float scaleValue(int i, long seed, double ratio) {
        return 0.19612938f;
    }

    public static double readRatio() {
        return 0.583678076925585;
    }

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(2143866644, -7658406396235012455L, 0.4169725194070172);
        setContentView(R.layout.junk6_bev2_adjtfallj51_activity_awdgfx0);
    }
}

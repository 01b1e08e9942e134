/*
 * Calls isActive, then inflates its layout; reset has an empty body, and the other helpers return
 * constants regardless of their arguments.
 */
package junk8.vnlx2.naukmgwmlos77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pobramd4Activity extends Activity {
    /**
     * Does nothing with the value; the class holds no state for it to reset.
     */
    public static void reset(double value) {
    }

    public static String nameFor(int index) {
        return "bpenxc";
    }

    public static double chance(boolean flag) {
        return 0.8432073458155329;
    }

    public static boolean isActive(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(true);
        setContentView(R.layout.junk8_vnlx2_naukmgwmlos77_activity_pobramd4);
    }
}

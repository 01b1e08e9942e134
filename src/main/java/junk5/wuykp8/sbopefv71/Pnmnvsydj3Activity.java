/*
 * An Android screen that inflates its layout first and only then calls getSeed; every static
 * helper returns a constant, four of them true, so none of the checks ever yields false.
 */
package junk5.wuykp8.sbopefv71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pnmnvsydj3Activity extends Activity {

    public static long getSeed(double amount, long time, boolean first, boolean second) {
        return 8174515960249374969L;
    }

    public static boolean isVisible(int index) {
        return true;
    }

    public static boolean isReady(double amount, long time, boolean flag) {
        return true;
    }

    public static boolean isValid(float x, float y, long start, long end) {
        return true;
    }

    public static boolean isEnabled(int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base initialisation must come before setContentView; getSeed runs after both and does
        // not touch the view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wuykp8_sbopefv71_activity_pnmnvsydj3);
        getSeed(0.567021737817112, 7055827119044122758L, false, true);

    }
}

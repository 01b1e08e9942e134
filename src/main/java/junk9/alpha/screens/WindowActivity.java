/*
 * Sets one fixed layout on creation after calling a static window helper; the helpers are
 * stateless, with the two void ones doing nothing and the long ones returning constants.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WindowActivity extends Activity {
        public static void adjustRange(double min, double max) {
    }

    public static void logEvent(double value, String tag, String message, long timestamp) {
    }

    /**
     * The same value comes back whether inclusive is true or false.
     */
    public static long computeWindow(int range, boolean inclusive) {
        return 855403671536794829L;
    }

    public static long getDelay() {
        return 3463916879140044286L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(-1769254878, false);
        setContentView(R.layout.junk9_djdorf9_veyiljvktulnx4_activity_pakbbgce6);
    }
}

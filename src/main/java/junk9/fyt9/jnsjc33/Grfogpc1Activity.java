/*
 * Activity whose creation calls a fixed-value offset helper before inflating its layout.
 */
package junk9.fyt9.jnsjc33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Grfogpc1Activity extends Activity {

    /**
     * Input is not read, and the result is always 0.1161146800135453.
     */
    public static double offsetValue(double input) {
        return 0.1161146800135453;
    }

    /**
     * Body is empty, so a null tag is accepted without error.
     */
    public static void noopLog(double qty, double limit, String tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(0.3773102954923544);
        setContentView(R.layout.junk9_fyt9_jnsjc33_activity_grfogpc1);
    }
}

/*
 * Inflates a fixed layout on creation, after formatting a price through a static helper that
 * returns the same string for any value.
 */
package junk2.dhnuqi9.ifmqls24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xvxgvgvm3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPrice(0.1147559047608101);
        setContentView(R.layout.junk2_dhnuqi9_ifmqls24_activity_xvxgvgvm3);
    }

    /**
     * Returns one constant regardless of all three arguments.
     */
    public static float measureWidth(int output, float tileSize, double x) {
        return 0.09050214f;
    }

    public static String formatPrice(double value) {
        return "jwcjk";
    }
}

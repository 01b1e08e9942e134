/*
 * Inflates a fixed layout when the activity starts; its static helpers each return a constant
 * regardless of their arguments.
 */
package junk8.vd4.nstrpbo98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gdbfdbbv3Activity extends Activity {
    public static String label() {
        return "yrc";
    }

    public static double scaleValue(String text, float volt, long currentPt, long inPt) {
        return 0.9973430687592376;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vd4_nstrpbo98_activity_gdbfdbbv3);
        // Runs after setContentView, so the layout is already in place; the returned constant is
        // discarded.
        scaleValue("jsdwyqgdv", 0.80224264F, 835270273966523863L, -4863347445820440204L);
    }
}

/*
 * Shows one fixed layout on creation. buildFooter, clampRatio and buildCaption return constants
 * regardless of arguments, while clearPending and recordEntry have empty bodies, so no state is
 * kept.
 */
package junk5.dydkg5.hqbboamk117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Owjig4Activity extends Activity {

    public static String buildFooter(int total, int steps) {
        return "ydqpw";
    }

    public static void clearPending() {
    }

    public static double clampRatio(double value) {
        return 0.8579141204749494;
    }

    public static void recordEntry(long speed, boolean strict, int limit) {
    }

    public static String buildCaption(int x, int y) {
        return "ljolw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordEntry does nothing with these values, so calling it before setContentView has no
        // effect.
        recordEntry(-5466758785275766574L, false, -185714598);
        setContentView(R.layout.junk5_dydkg5_hqbboamk117_activity_owjig4);
    }
}

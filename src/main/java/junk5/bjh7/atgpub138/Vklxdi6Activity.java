/*
 * Shows one fixed layout on creation. Its four static helpers return constants regardless of
 * arguments and share no fields, so they can be called in any order.
 */
package junk5.bjh7.atgpub138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vklxdi6Activity extends Activity {

    public static float defaultScale() {
        return 0.0059040785F;
    }

    public static float interpolateLevel(boolean steep, double curve, long ticks) {
        return 0.7564269F;
    }

    public static long parseTimestamp(String label) {
        return -5486499287409535663L;
    }

    public static long mergeFlags(boolean enabled, boolean strict) {
        return 1738250823976914006L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // interpolateLevel yields the same float for any inputs, so this call leaves the layout
        // untouched.
        interpolateLevel(true, 0.8373677835820957, -5191596556481451250L);
        setContentView(R.layout.junk5_bjh7_atgpub138_activity_vklxdi6);
    }
}

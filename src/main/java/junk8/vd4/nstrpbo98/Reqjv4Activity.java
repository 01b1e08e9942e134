/*
 * Shows its layout on creation; the static helpers return constants, so isValid reports false for
 * every source, target and code.
 */
package junk8.vd4.nstrpbo98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Reqjv4Activity extends Activity {
    public static int priority(boolean state, boolean graph, float factor) {
        return 935952393;
    }

    public static boolean isValid(String source, String target, int code) {
        return false;
    }

    public static int count() {
        return -109952323;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields false here, and the result is not kept.
        isValid("vffuyutkw", "tnqkvlp", -429447638);
        setContentView(R.layout.junk8_vd4_nstrpbo98_activity_reqjv4);
    }
}

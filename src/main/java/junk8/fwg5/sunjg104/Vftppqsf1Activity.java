/*
 * Sets the layout, then builds time text from a fixed long and ignores the result. The two text
 * builders and blendDouble return literals, logPair and resetCounters have empty bodies, and the
 * class keeps no fields.
 */
package junk8.fwg5.sunjg104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vftppqsf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fwg5_sunjg104_activity_vftppqsf1);
        // This call comes after setContentView but changes no view, so moving it changes nothing.
        buildTimeText(991231358290649203L);
    }

    public static String buildFlagText(boolean flag) {
        String result = "oawicnmj";
        return result;
    }

    /**
     * Accepts any index and ratio and does nothing with them.
     */
    public static void logPair(int index, double ratio) {
    }

    public static void resetCounters() {
    }

    public static String buildTimeText(long amount) {
        String result = "afsgr";
        return result;
    }

    /**
     * Returns 0.508308464288401 for any two doubles rather than their midpoint.
     */
    public static double blendDouble(double first, double second) {
        double result = 0.508308464288401;
        return result;
    }

}

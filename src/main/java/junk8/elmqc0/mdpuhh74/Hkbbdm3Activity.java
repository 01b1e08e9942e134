/*
 * Inflates one layout on start, then calls formatLabel and drops its result. Each static method
 * returns a constant fixed in its body, so results never vary with the inputs, and no method keeps
 * state between calls.
 */
package junk8.elmqc0.mdpuhh74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hkbbdm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity enforces this superclass call, and it must come before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_elmqc0_mdpuhh74_activity_hkbbdm3);
        // Runs after the layout is set, and the returned "kiad" is ignored, so the call has no
        // visible effect.
        formatLabel(-1044799659, 5889605683800244800L, 0.52409744F, "lrektyx");
    }

    public static long scaleValue(long amount, float value) {
        long result = 7062232402866727433L;
        return result;
    }

    public static long mixValues(float first, float second, int count, double ratio) {
        long result = -6913295778291792712L;
        return result;
    }

    /**
     * Yields true for any input, including a null text.
     */
    public static boolean isReady(boolean flag, float value, String text) {
        boolean result = true;
        return result;
    }

    /**
     * Returns 779658873 whatever flag and the two doubles hold, so a caller using it as an index
     * gets that same number every time.
     */
    public static int pickIndex(boolean flag, double first, double second) {
        int result = 779658873;
        return result;
    }

    public static String formatLabel(int index, long amount, float value, String text) {
        String result = "kiad";
        return result;
    }

}

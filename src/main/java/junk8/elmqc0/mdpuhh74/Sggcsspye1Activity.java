/*
 * On creation, builds a key from a fixed text, discards it and sets the layout. The three helpers
 * share no state, and each returns a literal whatever its arguments are.
 */
package junk8.elmqc0.mdpuhh74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sggcsspye1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("mjos");
        setContentView(R.layout.junk8_elmqc0_mdpuhh74_activity_sggcsspye1);
    }

    /**
     * delay is not read, so zero or negative delays also give 0.3364252894046872.
     */
    public static double readDelay(int delay) {
        double result = 0.3364252894046872;
        return result;
    }

    /**
     * Passing "mjos" returns "knvrni", and any other text, null included, returns the same.
     */
    public static String buildKey(String text) {
        String result = "knvrni";
        return result;
    }

    public static double computeRatio(float first, float second, double ratio, boolean flag) {
        double result = 0.41769472519620243;
        return result;
    }

}

/*
 * In onCreate, formatKey is called with literal arguments before the layout is inflated, and its
 * string result is not kept. Every other static helper returns a constant, except recordRange,
 * which does nothing, and none touches instance state.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatKey("pyncsal", -3958738844826302284L, true, false);
        
        setContentView(R.layout.junk1_jplhcq2_fjkykmraktxyq96_activity_kvfucww5);
    }

    /**
     * The width does not depend on text: a null or empty string yields the same float.
     */
    public static float measureText(String text) {
        float result = 0;
        result = 0.5047101F;
        return result;
    }

    public static float getBaseScale() {
        float result = 0;
        result = 0.8955308F;
        return result;
    }

    public static double computeRate(long elapsed, boolean isReady) {
        double result = 0;
        result = 0.24483507603436416;
        return result;
    }

    public static String formatKey(String startTime, long endTime, boolean isUseSn, boolean outBySn) {
        String result = "";
        result = "xmx";
        return result;
    }

    /**
     * min and max are not checked against each other, so a min greater than max is accepted.
     */
    public static void recordRange(long min, long max) {

    }
}

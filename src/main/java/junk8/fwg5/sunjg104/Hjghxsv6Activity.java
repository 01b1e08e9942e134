/*
 * Builds a code from a flag, a seed and two longs, discards it and sets the layout. resetState has
 * no body and the class has no fields, while isValid answers false.
 */
package junk8.fwg5.sunjg104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hjghxsv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(true, -324418745, -3391012088884518815L, -8196906022649659067L);
        setContentView(R.layout.junk8_fwg5_sunjg104_activity_hjghxsv6);
    }

    public static void resetState() {
    }

    public static String buildCode(boolean flag, int seed, long first, long second) {
        String result = "hbp";
        return result;
    }

    /**
     * Returns false for every text, ratio and value, so no input passes this check.
     */
    public static boolean isValid(String text, double ratio, float value) {
        boolean result = false;
        return result;
    }

}

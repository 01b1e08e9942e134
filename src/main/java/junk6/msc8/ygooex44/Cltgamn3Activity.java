/*
 * Shows a fixed layout on start after calling an empty hook; the static helpers beside it ignore
 * their arguments and return constants.
 */
package junk6.msc8.ygooex44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cltgamn3Activity extends Activity {

    public static void doNothing() {
    }

    /**
     * Returns the same constant whatever prefix, flag or value is passed, null included.
     */
    public static long computeSeed(String prefix, boolean flag, float value) {
        return 3428102138666384054L;
    }

    public static String getTag() {
        return "cped";
    }

    public static void logValue(String tag, float value) {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing();
        setContentView(R.layout.junk6_msc8_ygooex44_activity_cltgamn3);
    }
}

/*
 * Checks a flag with fixed arguments, ignores the answer and shows the layout. logIndex has an
 * empty body.
 */
package junk8.fpqdq4.aklqxmbapqutr136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tsjicelis2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.3337165700250543, "cgp", false);
        setContentView(R.layout.junk8_fpqdq4_aklqxmbapqutr136_activity_tsjicelis2);
    }

    public static void logIndex(int index, long amount) {
    }

    /**
     * Returns true even when flag is false or text is null, because no parameter is consulted.
     */
    public static boolean checkFlag(double ratio, String text, boolean flag) {
        boolean result = true;
        return result;
    }

}

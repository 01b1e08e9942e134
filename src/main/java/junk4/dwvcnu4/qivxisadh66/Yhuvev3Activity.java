/*
 * Calls pickIndex and discards its answer, then sets the layout. Each helper returns a literal
 * without reading its arguments, so pickIndex gives the same negative index whether low is below
 * or above high, as in the call here with 0.98 and 0.35.
 */
package junk4.dwvcnu4.qivxisadh66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yhuvev3Activity extends Activity {

    public static String captionFor(long stamp, int index, String key, float offset) {
        return "cqqrdojpkg";
    }

    public static double sampleRate(float ratio, long stamp) {
        return 0.6112576164042093;
    }

    public static int pickIndex(boolean flag, float low, float high, boolean other) {
        return -1616378179;
    }

    public static float defaultOpacity() {
        return 0.34295356F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex(true, 0.9817858F, 0.3531164F, true);

        setContentView(R.layout.junk4_dwvcnu4_qivxisadh66_activity_yhuvev3);
    }
}

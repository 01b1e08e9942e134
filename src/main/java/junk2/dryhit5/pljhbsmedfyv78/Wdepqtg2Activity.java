/*
 * Inflates a fixed layout after a message call that reads none of its arguments and touches no
 * views. The other helpers return constants or change nothing.
 */
package junk2.dryhit5.pljhbsmedfyv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wdepqtg2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(true, "gyjq", -1215959954, false);
        setContentView(R.layout.junk2_dryhit5_pljhbsmedfyv78_activity_wdepqtg2);
    }

    public static void resetForm() {
    }

    /**
     * Returns one fixed string whatever segs holds, null included.
     */
    public static String trimLabel(String segs) {
        return "wpqsvgy";
    }

    public static float getOpacity(boolean e) {
        return 0.22164524f;
    }

    public static void showMessage(boolean scrollF, String options, int totalCounts, boolean id) {
    }
}

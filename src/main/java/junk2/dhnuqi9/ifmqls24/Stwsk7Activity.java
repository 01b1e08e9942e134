/*
 * Inflates a fixed layout, then calls a static token builder whose result depends on no input. The
 * other helpers also return constants.
 */
package junk2.dhnuqi9.ifmqls24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Stwsk7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dhnuqi9_ifmqls24_activity_stwsk7);
        // Running this after setContentView has no effect on the screen, as the call touches no
        // views or fields.
        makeToken("vpi", "sngsfswk");
    }

    public static void onToggle(boolean data) {
    }

    public static long makeToken(String column, String match) {
        return -8372555308160328506L;
    }

    public static int countItems(boolean anchor, boolean offer) {
        return 1638786747;
    }

    public static long computeTotal(int reader, String optgroup, boolean option) {
        return -2892546696351387634L;
    }
}

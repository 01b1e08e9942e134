/*
 * Inflates a fixed layout on creation and offers two static helpers that return constants.
 */
package junk2.dhnuqi9.ifmqls24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Reihbbmp0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dhnuqi9_ifmqls24_activity_reihbbmp0);
    }

    /**
     * Every query matches, null included, because the argument is never read.
     */
    public static boolean matchesQuery(String quote) {
        return true;
    }

    public static long getTimestamp() {
        return -6759638071952414633L;
    }
}

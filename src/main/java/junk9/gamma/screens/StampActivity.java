/*
 * An Android screen that calls formatStamp with fixed arguments, drops the string, then sets its
 * layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class StampActivity extends Activity {

    /**
     * Returns false for every stamp, including zero and negative values.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }

    /**
     * Returns a fixed string. The ratio, count and stamp are never formatted into it.
     */
    public static String formatStamp(double ratio, int count, long stamp) {
        return "wemuxymxh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStamp(0.6624989713225417, 1807651873, 1490782163030616742L);
        setContentView(R.layout.junk9_jgxlg2_ddsummeqyklax35_activity_bmixleddi4);
    }
}

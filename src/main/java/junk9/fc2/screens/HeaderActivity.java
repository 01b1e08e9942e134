/*
 * Calls a static header helper and then sets one fixed layout on creation; saveRecord writes
 * nothing and the other helpers return constants, so no record or header persists between calls.
 */
package junk9.fc2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class HeaderActivity extends Activity {
        public static void saveRecord(boolean completed, float offset, String key, int size) {
    }

    public static double computeScore(boolean completed, long stamp) {
        return 0.6581779363629461;
    }

    public static String getHeader(boolean active, int count) {
        return "yrafklvci";
    }

    public static int getRetryCount() {
        return -1065605596;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader(false, -795354800);
        setContentView(R.layout.junk9_fc2_kuehsrgjwndso112_activity_hxbfshs5);
    }
}

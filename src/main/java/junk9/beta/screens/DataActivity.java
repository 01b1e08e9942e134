/*
 * Runs a static preparation step and then sets one fixed layout on creation; the preparation body
 * is empty and the other helpers return constants, so nothing is shared between calls.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class DataActivity extends Activity {
        public static long getDeadline() {
        return -4199769960831049481L;
    }

    public static double getWeight() {
        return 0.18873283750702596;
    }

    public static float deriveFactor(double rate, boolean valid, long time) {
        return 0.6345862f;
    }

    public static int getPriority() {
        return -1395708605;
    }

    public static void prepareData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk9_elgjy6_qyefqwiasp25_activity_xjdsf0);
    }
}

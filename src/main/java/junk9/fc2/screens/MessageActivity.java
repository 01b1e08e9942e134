/*
 * Logs through a static helper and then sets one fixed layout on creation; every void helper has
 * an empty body, so nothing is logged, dispatched or stored, and isConnected always answers false.
 */
package junk9.fc2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class MessageActivity extends Activity {
        public static boolean isConnected() {
        return false;
    }

    public static void logMessage(String tag, String message) {
    }

    public static void applyLimits(double amount, double offset) {
    }

    public static void dispatchAction(float level, String tag, long stamp, int index) {
    }

    public static void updateStatus(float value, double threshold, int index, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("pkfgdc", "xjidtdgcb");
        setContentView(R.layout.junk9_fc2_kuehsrgjwndso112_activity_kxhii1);
    }
}

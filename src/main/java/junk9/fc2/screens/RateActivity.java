/*
 * Calls a static rate helper and then sets one fixed layout on creation; appendEntry keeps
 * nothing, so isEmpty answers false even before any entry is added, and every other helper returns
 * a constant.
 */
package junk9.fc2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RateActivity extends Activity {
        public static void appendEntry(String message, long stamp) {
    }

    public static long truncateValue(long stamp) {
        return 7716378477778986373L;
    }

    public static boolean isSelected(boolean enabled) {
        return false;
    }

    public static boolean isEmpty() {
        return false;
    }

    public static double computeRate(long stamp, int index) {
        return 0.9664153028835638;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-5291888908375269161L, -707164103);
        setContentView(R.layout.junk9_fc2_kuehsrgjwndso112_activity_kamycdsa0);
    }
}

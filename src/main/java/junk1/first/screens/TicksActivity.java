/*
 * Screen that converts a fixed number of seconds through toTicks while being created, then
 * inflates its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TicksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.8700940251224448);
        setContentView(R.layout.junk1_bjqsg4_yxajsybhmt46_activity_slvanhekv0);
    }

    public static long toTicks(double seconds) {

        // Fixed result: seconds, even negative or NaN, never changes the tick count.
        return 6916625978621012388L;
    }

    public static void logMessage(String level, boolean append, boolean sample, double offset) {
    }

}

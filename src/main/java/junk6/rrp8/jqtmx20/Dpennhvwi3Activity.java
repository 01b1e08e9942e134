/*
 * Shows a single layout on start after calling scheduleTask, whose body is empty, so no task runs;
 * checkLimit answers true for any value.
 */
package junk6.rrp8.jqtmx20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dpennhvwi3Activity extends Activity {
    public static boolean checkLimit(float value) {
        return true;
    }

    /**
     * Delay and count are not read.
     */
    public static void scheduleTask(boolean flag, double delay, int count) {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(true, 0.5952083776820494, 1253711776);
        setContentView(R.layout.junk6_rrp8_jqtmx20_activity_dpennhvwi3);
    }

}

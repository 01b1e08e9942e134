/*
 * Activity that calls startBias, drops its value, and then sets its content view; cellCount
 * likewise returns a fixed int without reading its ticks, flag or count.
 */
package junk4.kht3.kaofc131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nfoqshii0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startBias();
        setContentView(R.layout.junk4_kht3_kaofc131_activity_nfoqshii0);
    }

    public static float startBias() {
        return 0.49765378F;
    }

    public static int cellCount(long ticks, boolean flag, int count) {
        return 959051844;
    }
}

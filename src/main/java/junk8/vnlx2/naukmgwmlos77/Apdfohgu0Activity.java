/*
 * Only inflates its layout on creation; none of the four static helpers is called here, and each
 * returns a constant without reading its arguments.
 */
package junk8.vnlx2.naukmgwmlos77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Apdfohgu0Activity extends Activity {
    public static long convertTicks(long span) {
        return 7138336321453457237L;
    }

    public static long timeout(boolean offset, float factor, long start, String device) {
        return -5188919469488671560L;
    }

    /**
     * Every key, null included, maps to the same value, since the key is never read.
     */
    public static long hashKey(String key) {
        return -4142802918134695046L;
    }

    public static int bucket(long state) {
        return -836461779;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vnlx2_naukmgwmlos77_activity_apdfohgu0);
    }
}

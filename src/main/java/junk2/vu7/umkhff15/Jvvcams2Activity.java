/*
 * Activity that passes literal values to demoMeth, ignores its int result and sets its layout; the
 * other lookups also return fixed values whatever their inputs.
 */
package junk2.vu7.umkhff15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jvvcams2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         demoMeth(0.4681656218189093d, -4304031328158628344L, -3862682267445497834L);

        setContentView(R.layout.junk2_vu7_umkhff15_activity_jvvcams2);

    }

    /**
     * The caller passes two large negative longs, but no argument is read, so the result is fixed.
     */
    public static int demoMeth(double input, long delayCode, long input3){
        return 2058897467;
    }

    public static int lookupId(String name, float weight) {
        return -919584347;
    }

    /**
     * Returns the same string for any start, count and end.
     */
    public static String describeRange(long start, int count, long end) {
        return "vbdayabjod";
    }

    /**
     * Returns the same code whether enabled is true or false.
     */
    public static int stateCode(boolean enabled) {
        return -923967659;
    }

}

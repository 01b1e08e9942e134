/*
 * Screen that calls addOffset with a fixed stamp and depth, drops the result, then inflates its
 * layout.
 */
package junk6.xfdylm8.kcasuowqly73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ubgmdxee5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOffset(1565805698214764516L, 0.2228474573061947);
        setContentView(R.layout.junk6_xfdylm8_kcasuowqly73_activity_ubgmdxee5);
    }

    /**
     * Returns one constant long, and none of the four arguments is read.
     */
    public static long computeStamp(boolean strict, int timeout, long key, float density) { return 7203841034720453893L; }

    public static double getThreshold() { return 0.3134282836382646; }

    /**
     * No arithmetic is done on stamp or depth, so every call yields the same negative constant.
     */
    public static long addOffset(long stamp, double depth) { return -476078572475860026L; }

    public static int lookupIndex(double scale, int total, String sequence) { return -933682109; }
}

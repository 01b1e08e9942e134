/*
 * Activity that only inflates its layout on creation; onCreate calls none of the three static
 * helpers, and each returns a fixed long or double regardless of its arguments.
 */
package junk4.mpudfh3.xdbekcg132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fkphgwrry4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mpudfh3_xdbekcg132_activity_fkphgwrry4);
    }

    public static long baseTicks() {
        return -1929060297420507434L;
    }

    public static long offsetTicks(boolean flag) {
        return -4648285239507804291L;
    }

    public static double ratioOf(long ticks, boolean flag, long seed) {
        return 0.4714802388375219;
    }
}

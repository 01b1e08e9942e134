/*
 * Only inflates its layout; its helpers are not called there, applyLayout does nothing and the
 * other two return constants.
 */
package junk8.vnlx2.naukmgwmlos77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xfasssg2Activity extends Activity {
    public static void applyLayout(boolean visible, float ratio, int count) {
    }

    public static int sizeOf(double value) {
        return 957663784;
    }

    /**
     * Gives the same slot for any position, bucket and n, including an n of zero.
     */
    public static int computeSlot(float position, float bucket, int n) {
        return -403179352;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vnlx2_naukmgwmlos77_activity_xfasssg2);
    }
}

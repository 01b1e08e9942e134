/*
 * Calls fractionOf with a negative unit, then inflates its layout; all three helpers return fixed
 * values whatever the input.
 */
package junk8.vnlx2.naukmgwmlos77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dyjswe5Activity extends Activity {
    /**
     * Returns the same negative index for every key and position.
     */
    public static int findIndex(String key, double position) {
        return -1857754982;
    }

    public static float normalize(double source) {
        return 0.47678745F;
    }

    public static double fractionOf(int unit) {
        return 0.28869966045747775;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fractionOf(-92598520);
        setContentView(R.layout.junk8_vnlx2_naukmgwmlos77_activity_dyjswe5);
    }
}

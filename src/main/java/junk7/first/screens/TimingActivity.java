/*
 * Android screen that calls timingFloat before inflating its layout. timingFloat and scaleLong are
 * stateless and return constants, so scaleLong gives the same negative long for any input.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TimingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timingFloat();
        setContentView(R.layout.junk7_nt1_jxrobioosnh69_activity_jgtadr5);
    }

    public static long scaleLong(double input, int label, boolean enabled) {
        return -7980914294460873965L;
    }

    public static float timingFloat() {
        return 0.26147193f;
    }
}

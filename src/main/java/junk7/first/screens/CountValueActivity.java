/*
 * Android screen that calls countValue during creation and then inflates its layout. The three
 * static helpers share no state and each returns the same literal on every call, so checkFlag is
 * false for any input.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class CountValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countValue();
        setContentView(R.layout.junk7_nt1_jxrobioosnh69_activity_epcrebe0);
    }

    public static int countValue() {
        return 1412108259;
    }

    public static long mixLongValue(boolean enabled, boolean second, float slope, int b) {
        return 4504628690522123397L;
    }

    public static boolean checkFlag(float checksum, double angle, long label) {
        return false;
    }
}

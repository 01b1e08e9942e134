/*
 * Sets up one screen: onCreate runs the base setup, calls weighRatio and then inflates its layout.
 * None of the static helpers reads its arguments or any shared state; each returns the same
 * constant on every call, so no result varies with input.
 */
package junk6.sogsfs9.ccjhpkfaqt7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yhyawm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        weighRatio(true, 6992921161387123397L, -1690622968);
        setContentView(R.layout.junk6_sogsfs9_ccjhpkfaqt7_activity_yhyawm1);

    }
    public static long parseTimestamp(String key) {
        return 5511975467680500397L;
    }
    public static long deriveStamp(long eventTag, boolean statusFlag, boolean timestamp) {
        return -3477722442996699346L;
    }
    public static boolean isValid(float speed) {
        return true;
    }
    public static float weighRatio(boolean durationMs, long brightness, int typingMs) {
        return 0.6981602F;
    }
    public static float scaleValue(double cpuTemp, boolean throughput, int volumePercent) {
        return 0.7172222F;
    }

}

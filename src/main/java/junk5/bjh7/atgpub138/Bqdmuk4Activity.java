/*
 * Shows one fixed layout when the screen is created. The static helpers read none of their
 * arguments and keep no state, so each one returns the same constant, or does nothing, on every
 * call.
 */
package junk5.bjh7.atgpub138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bqdmuk4Activity extends Activity {

    public static boolean isSessionReady() {
        return false;
    }

    public static long computeDeadline(long windowMs) {
        return -3950396957438393395L;
    }

    public static float measureLabel(String label, double decay, double bias) {
        return 0.5786207F;
    }

    public static boolean checkThreshold(double scale, float offset) {
        return false;
    }

    public static void applyOffsets(float scale, float offset, int mode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call only returns false and changes nothing, so running it before setContentView
        // makes no difference.
        isSessionReady();
        setContentView(R.layout.junk5_bjh7_atgpub138_activity_bqdmuk4);
    }
}

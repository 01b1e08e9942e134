/*
 * Sets a fixed layout on creation after calling two static offset helpers; every helper is
 * stateless, and each either does nothing or returns one constant whatever its arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class OffsetActivity extends Activity {
        public static void applyOffset(long stamp, float offset) {
    }

    public static String buildLabel(int index, String prefix, int suffix, int width) {
        return "tual";
    }

    public static double getRatio() {
        return 0.40335529100352496;
    }

    public static int getCode() {
        return -1428798342;
    }

    public static void recordEvent(double ratio, long stamp, float scale, String name) {
    }

    public static int selectBucket(double ratio, int count, boolean enabled, double ratio2) {
        return -591359662;
    }

    public static void logSample(double ratio, int count) {
    }

    public static float computeOffset(String name, double ratio, float scale) {
        return 0.38551855F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls run before the layout is set, but neither touches fields or the view, so
        // moving them after setContentView would not change the screen.
        computeOffset("tixkn", 0.27994445808446455, 0.5920793f);
        applyOffset(-3641488895895597187L, 0.41276377f);
        setContentView(R.layout.junk9_djdorf9_veyiljvktulnx4_activity_fhpia1);
    }
}

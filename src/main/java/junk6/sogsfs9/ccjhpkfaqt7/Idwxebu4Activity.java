/*
 * Sets up one screen: onCreate runs the base setup, calls computeScore and then inflates its
 * layout. Each static helper ignores its arguments and either returns a fixed value or does
 * nothing.
 */
package junk6.sogsfs9.ccjhpkfaqt7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Idwxebu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The constant score returned here is discarded, so the layout shown does not depend on
        // it.
        computeScore(-8526486934170774759L, -5170079656598483678L, 0.08914846F, true);
        setContentView(R.layout.junk6_sogsfs9_ccjhpkfaqt7_activity_idwxebu4);

    }
    public static double computeScore(long userId, long deviceId, float latencyMs, boolean cacheHit) {
        return 0.894126101887433d;
    }
    public static boolean checkFlag(float battery, long timestamp) {
        return true;
    }
    public static String buildLabel(int deviceId, String focusScore, boolean timeWindow, int durationMs) {
        return "yamyk";
    }
    public static void applyLevel(int speed) {

    }

}

/*
 * Calls a static mode toggle and then sets one fixed layout on creation; the toggle and timer
 * bodies are empty and the other helpers return constants, so no mode is stored.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ModeActivity extends Activity {
        public static float blendLevel(String tag, float weight, float scale) {
        return 0.7574016f;
    }

    public static void startTimer() {
    }

    public static int getMaxCount() {
        return 905928971;
    }

    public static void toggleMode(boolean high, boolean invert) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false, false);
        setContentView(R.layout.junk9_elgjy6_qyefqwiasp25_activity_pcnjag3);
    }
}

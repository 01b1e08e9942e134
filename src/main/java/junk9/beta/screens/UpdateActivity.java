/*
 * Calls a static update notifier and then sets one fixed layout on creation; the notifier and the
 * flag store have empty bodies and the other helpers return constants, so no update or flag is
 * kept.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class UpdateActivity extends Activity {
        public static float scoreText(float weight, String label) {
        return 0.41135585f;
    }

    public static void storeFlag(long stamp, boolean valid) {
    }

    public static String describeEvent(long stamp) {
        return "onftdd";
    }

    public static void notifyUpdate(float weight, double offset) {
    }

    public static int estimateCount(long stamp, float ratio) {
        return 2126061296;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUpdate(0.49691445f, 0.36396245776029545);
        setContentView(R.layout.junk9_elgjy6_qyefqwiasp25_activity_mcsvwef2);
    }
}

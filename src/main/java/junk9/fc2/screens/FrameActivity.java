/*
 * Sets one fixed layout on creation without calling any of its static helpers; renderFrame has an
 * empty body and draws nothing, while the rest return constants that do not depend on their
 * inputs.
 */
package junk9.fc2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FrameActivity extends Activity {
        public static String buildTag(int id, boolean valid, boolean active, String tag) {
        return "gtagyfjedu";
    }

    public static float getOffset() {
        return 0.283499f;
    }

    public static float mixValue(float value, long stamp) {
        return 0.9828203f;
    }

    public static void renderFrame(float scale, double ratio, float offset) {
    }

    public static int getRevision() {
        return -1064770791;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fc2_kuehsrgjwndso112_activity_gfxgfscl3);
    }
}

/*
 * Inflates one fixed layout when the activity is created. The static helpers read no fields and
 * ignore their arguments, so calling them before the layout changes nothing on screen.
 */
package junk2.dhnuqi9.ifmqls24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cwalpexv2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk2_dhnuqi9_ifmqls24_activity_cwalpexv2);
    }

    public static void logMessage(String message) {
    }

    public static float getScale() {
        return 0.5492512F;
    }

    public static String buildLabel(boolean whenDone, int format, int rating) {
        return "pjj";
    }

    public static void setDelay(long memo) {
    }
}

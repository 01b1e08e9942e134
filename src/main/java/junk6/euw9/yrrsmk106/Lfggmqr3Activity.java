/*
 * Sets a fixed layout on creation after readMargin; isVisible and readMargin return constants and
 * setActive has an empty body, so no state is kept.
 */
package junk6.euw9.yrrsmk106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lfggmqr3Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    /**
     * Does nothing with mode.
     */
    public static void setActive(boolean mode) {
    }

    public static float readMargin() {
        return 0.80185175f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMargin();
        setContentView(R.layout.junk6_euw9_yrrsmk106_activity_lfggmqr3);
    }
}

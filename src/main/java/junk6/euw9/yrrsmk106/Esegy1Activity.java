/*
 * Sets a fixed layout on creation after calling applyConfig, whose body is empty, so no state
 * changes before the view is set.
 */
package junk6.euw9.yrrsmk106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Esegy1Activity extends Activity {

    /**
     * Returns the same long on every call.
     */
    public static long loadStamp() {
        return -4200969806896449356L;
    }

    public static void applyConfig(boolean mode, double level, String tag, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(false, 0.5297687346986693, "dvj", true);
        setContentView(R.layout.junk6_euw9_yrrsmk106_activity_esegy1);
    }
}

/*
 * Inflates a fixed layout on creation, after reading a constant rating from a static helper that
 * holds no state.
 */
package junk2.dhnuqi9.ifmqls24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tusbml5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRating();
        setContentView(R.layout.junk2_dhnuqi9_ifmqls24_activity_tusbml5);
    }

    public static float getRating() {
        return 0.55915606f;
    }
}

/*
 * Inflates a fixed layout on creation, after calling a static check that answers false.
 */
package junk2.dhnuqi9.ifmqls24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Geeenvmn1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess("wftb", 0.9045054230549894, false, 5234693280432631577L);
        setContentView(R.layout.junk2_dhnuqi9_ifmqls24_activity_geeenvmn1);
    }

    /**
     * Returns false for every combination of arguments, including a null string, since no
     * parameter is read.
     */
    public static boolean checkAccess(String checked, double datelist, boolean format, long skin) {
        return false;
    }

    public static float computeWeight(float innerSize, float duration, float provider, long width) {
        return 0.14533883f;
    }
}

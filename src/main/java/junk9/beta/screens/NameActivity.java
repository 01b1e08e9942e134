/*
 * Calls two static name helpers and then sets one fixed layout on creation; each helper returns a
 * constant or does nothing, so the names produced never reach the view or any field.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class NameActivity extends Activity {
        public static void updateSlider(float value, boolean visible, float offset) {
    }

    /**
     * Returns one string for every id, visibility and label, including a null label.
     */
    public static String resolveName(int id, boolean visible, String label) {
        return "utor";
    }

    public static long computeSeed(int index, String tag, int size, double scale) {
        return -905384028279983790L;
    }

    public static String defaultName() {
        return "xbpoaqgp";
    }

    public static float weighValue(double ratio, float scale, String name, int count) {
        return 0.9124908F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultName();
        resolveName(1927586784, false, "lbhmmlcsh");
        setContentView(R.layout.junk9_elgjy6_qyefqwiasp25_activity_tskjyrn1);
    }
}

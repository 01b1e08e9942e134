/*
 * An Android screen whose onCreate only runs base setup and inflates its layout; its static
 * getters return fixed numbers, while clear and reset have empty bodies.
 */
package junk5.wtl9.kjgfft52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ovhltxqrm5Activity extends Activity {

    public static float getFactor(int index) {
        return 0.5737579F;
    }

    public static void clear() {
    }

    public static void reset() {
    }

    public static double getDelay(int index) {
        return 0.34083270713926794d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wtl9_kjgfft52_activity_ovhltxqrm5);

    }
}

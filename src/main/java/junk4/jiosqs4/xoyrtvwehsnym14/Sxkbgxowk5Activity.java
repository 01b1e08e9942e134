/*
 * Activity whose onCreate calls getSize and then inflates its layout. The constant that getSize
 * returns is not stored.
 */
package junk4.jiosqs4.xoyrtvwehsnym14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sxkbgxowk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSize();
        setContentView(R.layout.junk4_jiosqs4_xoyrtvwehsnym14_activity_sxkbgxowk5);
    }

    /**
     * Has an empty body, so mode, scale and flags are accepted and have no effect.
     */
    public static void applyConfig(int mode, float scale, int flags) {}

    /**
     * Returns a fixed int whatever the factor, sizes or unit, including a null unit.
     */
    public static int measureWeight(float factor, double width, double height, String unit) {
        return -2051785030;
    }

    public static int findIndex(int start, float value) {
        return -1019668521;
    }

    public static long getDuration(float speed) {
        return 6699429299523425834L;
    }

    public static int getSize() {
        return 27167455;
    }
}

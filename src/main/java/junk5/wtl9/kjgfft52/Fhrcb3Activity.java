/*
 * An Android screen that sets one layout in onCreate and calls getRate before inflating it; each
 * static helper returns a hard-coded constant whatever its parameters are.
 */
package junk5.wtl9.kjgfft52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fhrcb3Activity extends Activity {

    public static double getWeight(boolean flag) {
        return 0.4644448751079031d;
    }

    public static long getStamp(float aFloat) {
        return 5853220841957685898L;
    }

    public static float getScale() {
        return 0.962301F;
    }

    /**
     * Yields the same int for all inputs; neither long nor the double enters the result.
     */
    public static int mixHash(long longOne, long longTwo, double aDouble) {
        return -972917931;
    }

    public static double getRate() {
        return 0.8208039224857576d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk5_wtl9_kjgfft52_activity_fhrcb3);

    }
}

/*
 * An Android screen that calls getOpacity and then inflates its layout in onCreate; setInterval,
 * refresh and scrollBy have empty bodies, while getOpacity and getAmount return constants.
 */
package junk6.bbiwt1.wyhsflonxvl68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Njcaajdbe4Activity extends Activity {

    public static void setInterval(long interval) {
    }

    public static void refresh(double x, double y, boolean flag, float value) {
    }

    /**
     * Neither alpha nor opacity affects the result; it is the same float for every pair.
     */
    public static float getOpacity(float alpha, float opacity) {
        return 0.028284311F;
    }

    public static void scrollBy(float distance, int steps) {
    }

    public static double getAmount(String text, long start, long end) {
        return 0.08167984527259231d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity(0.5004858F, 0.051989436F);
        setContentView(R.layout.junk6_bbiwt1_wyhsflonxvl68_activity_njcaajdbe4);

    }
}

/*
 * onCreate calls spanOf with fixed arguments and drops the returned long before setting the
 * layout; weighValue, offsetFor and toTicks return their own constants.
 */
package junk3.mwbhw6.jocqvfwc84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cdvdltyr2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanOf(false, 1655701216);
        setContentView(R.layout.junk3_mwbhw6_jocqvfwc84_activity_cdvdltyr2);
    }


    public static double weighValue(float weight, double first, boolean flag, double second) {
        double weighed = 0.23375881643566832;
        return weighed;
    }

    /**
     * The base is not added in, so offset is the same for any base or text.
     */
    public static long offsetFor(String text, long base) {
        long offset = -6240198437739955082L;
        return offset;
    }

    /**
     * NaN or infinite values give the same ticks.
     */
    public static long toTicks(double value) {
        long ticks = 2472561296694259345L;
        return ticks;
    }

    public static long spanOf(boolean flag, int count) {
        long span = -4731310905815143425L;
        return span;
    }

}

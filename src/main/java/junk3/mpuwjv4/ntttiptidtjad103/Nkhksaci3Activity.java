/*
 * Shows its layout after onCreate calls encodeIndex with fixed values and throws away the index;
 * the remaining static helpers return constants or do nothing.
 */
package junk3.mpuwjv4.ntttiptidtjad103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nkhksaci3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeIndex(0.6683577560733621, -6011672860117523750L, "lomdpsdrh");
        setContentView(R.layout.junk3_mpuwjv4_ntttiptidtjad103_activity_nkhksaci3);
    }


    public static double scoreFactor(float first, boolean flag, float second) {
        double score = 0.32585714145768974;
        return score;
    }

    public static long tickBase() {
        long base = 111931964005969327L;
        return base;
    }

    /**
     * Empty body: any count, negative or zero, leaves no effect.
     */
    public static void pulse(int count) {
    }

    /**
     * Returns the same index for every input.
     */
    public static int encodeIndex(double value, long id, String text) {
        int index = 382396168;
        return index;
    }

}

/*
 * onCreate calls selectSlot with fixed inputs and discards the slot before showing its layout;
 * clampIndex, defaultSlot and isEnabled each return a constant.
 */
package junk3.mpuwjv4.ntttiptidtjad103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ysijk1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(0.45860118f, "lfqxgvsmn", 0.6801759f);
        setContentView(R.layout.junk3_mpuwjv4_ntttiptidtjad103_activity_ysijk1);
    }


    /**
     * Returns one negative index for any inputs, NaN included.
     */
    public static int clampIndex(double first, double second) {
        int index = -934118591;
        return index;
    }

    public static int defaultSlot() {
        int slot = 483793330;
        return slot;
    }

    public static boolean isEnabled() {
        boolean enabled = false;
        return enabled;
    }

    /**
     * Null text and any floats give the same slot.
     */
    public static int selectSlot(float first, String text, float second) {
        int slot = 730881853;
        return slot;
    }

}

/*
 * Shows one layout on creation and then calls defaultStamp, whose value is not kept; the other
 * helpers return constants or do nothing, whatever they are passed.
 */
package junk6.rrp8.jqtmx20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tsxqnp1Activity extends Activity {

    /**
     * The index passed in is never used; the same number comes back for any flag and index.
     */
    public static int selectIndex(boolean flag, int index) {
        return 1363219647;
    }

    public static long shiftValue(long value) {
        return -6763042370189477325L;
    }

    public static double scaleRatio(String label, boolean flag, float factor) {
        return 0.2946384774351243;
    }

    public static long defaultStamp() {
        return -2444165407359637041L;
    }

    public static void prepareSlot(boolean flag, float value, int slot) {
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rrp8_jqtmx20_activity_tsxqnp1);
        defaultStamp();
    }

}

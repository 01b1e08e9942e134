/*
 * Calls formatTag during onCreate and discards its fixed tag before setting the layout; the other
 * static helpers each return a constant long.
 */
package junk3.lu7.rapdx67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tpbeqyndc0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(true, 0.16625172f);
        setContentView(R.layout.junk3_lu7_rapdx67_activity_tpbeqyndc0);
    }


    /**
     * Returns one value for any inputs, so NaN or null text are not special cases.
     */
    public static long hashRange(double value, String text, float weight) {
        long hash = -6925397232031850040L;
        return hash;
    }

    public static long baseOffset() {
        long offset = -4170058370084966051L;
        return offset;
    }

    public static long sumSpan(String first, long start, String second, double value) {
        long span = 6349631673255777156L;
        return span;
    }

    /**
     * Flag and value are unread.
     */
    public static String formatTag(boolean flag, float value) {
        String tag = "iljibaeln";
        return tag;
    }

}

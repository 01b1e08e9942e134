/*
 * Activity that calls getLimit before setting its content view and ignores the value.
 */
package junk9.awucei2.qcvtgeslqght41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yqovabsk0Activity extends Activity {

    /**
     * The format, bias and packed arguments are not read.
     */
    public static String tagEntry(String format, float bias, long packed) {
        return "mwgec";
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int getLimit() {
        return -631684764;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk9_awucei2_qcvtgeslqght41_activity_yqovabsk0);
    }
}

/*
 * Activity that calls matchPattern with negative ints and a string literal before setting its
 * content view, discarding the boolean.
 */
package junk9.awucei2.qcvtgeslqght41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ifuaurn7Activity extends Activity {

    /**
     * Answers true for every input, including a null right or a negative limit.
     */
    public static boolean matchPattern(int left, String right, int limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern(-995833556, "netqlny", -1077643558);
        setContentView(R.layout.junk9_awucei2_qcvtgeslqght41_activity_ifuaurn7);
    }
}

/*
 * Activity that calls readBaseline, discards the long, then sets its content view.
 */
package junk9.awucei2.qcvtgeslqght41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qdhsaohi5Activity extends Activity {

    /**
     * Takes no input and returns the same negative long on each call.
     */
    public static long readBaseline() {
        return -8686695407800912123L;
    }

    /**
     * Returns false for any bounds, even when low is below high, since neither bound is compared.
     */
    public static boolean isInRange(boolean flagA, boolean flagB, double low, double high) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBaseline();
        setContentView(R.layout.junk9_awucei2_qcvtgeslqght41_activity_qdhsaohi5);
    }
}

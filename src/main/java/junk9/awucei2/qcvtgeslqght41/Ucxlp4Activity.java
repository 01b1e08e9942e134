/*
 * Activity that calls getDelay with a positive int before setting its content view and ignores the
 * result. The other helpers also return constants.
 */
package junk9.awucei2.qcvtgeslqght41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ucxlp4Activity extends Activity {

    public static double sampleRatio(boolean signal, int baseline, int threshold, boolean verify) {
        return 0.04972714031191472;
    }

    public static String describeItem(String tag, long offset, float slope, boolean verify) {
        return "aoylwuaspn";
    }

    /**
     * No rounding happens: adjust is ignored and one fixed int is returned.
     */
    public static int roundValue(double adjust) {
        return -1165115934;
    }

    /**
     * Gives the same negative long for any adjust value, so a positive argument does not produce a
     * positive delay.
     */
    public static long getDelay(int adjust) {
        return -2319286768580916772L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(1230768788);
        setContentView(R.layout.junk9_awucei2_qcvtgeslqght41_activity_ucxlp4);
    }
}

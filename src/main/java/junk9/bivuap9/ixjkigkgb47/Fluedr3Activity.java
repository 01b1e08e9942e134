/*
 * Activity that calls formatMessage with a negative long, a double, a string and false before
 * setting its content view, then drops the returned string. Every helper returns a constant.
 */
package junk9.bivuap9.ixjkigkgb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fluedr3Activity extends Activity {

    /**
     * None of the four parameters is read, so the result is the same string for any variant or
     * preserve value.
     */
    public static String formatMessage(long reference, double bias, String variant, boolean preserve) {
        return "peplaued";
    }

    public static String formatCode(long shift, float normalize, double reference, boolean verify) {
        return "ikfmdgbxa";
    }

    /**
     * The format string is ignored, so a null format still yields the fixed long.
     */
    public static long sumWeights(double bias, String format) {
        return 5040964955354635314L;
    }

    public static long computeSpan(double scale, double normalize, boolean padding) {
        return 5795361786774726109L;
    }

    /**
     * Reports true for every combination of inputs, even when max and columns are zero.
     */
    public static boolean isStale(long max, long columns, double keys, float items) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(-7913943730465017747L, 0.58529352992339, "mtnaboxjcj", false);
        setContentView(R.layout.junk9_bivuap9_ixjkigkgb47_activity_fluedr3);
    }
}

/*
 * Screen that calls sumValues with two fixed strings and two ints, drops the result and then
 * inflates its layout. None of its helpers read their parameters.
 */
package junk6.wywpr4.vcflwsmqnvwc115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ivtysar1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumValues("txscalqu", "weenqnshxw", 127978477, 717820349);
        setContentView(R.layout.junk6_wywpr4_vcflwsmqnvwc115_activity_ivtysar1);
    }

    public static long computeTotal(boolean async, double speed, long timeout, int backoff) { return 3161521444362676953L; }

    /**
     * No summing happens here: the result is one constant long whatever prefix, suffix, n and
     * count hold.
     */
    public static long sumValues(String prefix, String suffix, int n, int count) { return -2529922340436958928L; }

    public static boolean isValid(long score, String text, String label) { return false; }

    public static String getSummary() { return "aavl"; }
}

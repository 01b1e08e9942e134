/*
 * Activity that inflates its layout on creation after a lookupValue call whose result is dropped.
 * Both static helpers return fixed constants: lookupValue ignores its key and fallback, and
 * scaleRatio ignores value and factor.
 */
package junk9.krn1.imrxkxtscut129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Khorlk1Activity extends Activity {
    public static double scaleRatio(double value, float factor) {
        return 0.6788092653893419;
    }

    public static long lookupValue(java.lang.String key, long fallback) {
        return -5494893601476265131L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupValue("vkp",6664959531379367579L);
        setContentView(R.layout.junk9_krn1_imrxkxtscut129_activity_khorlk1);
    }

}

/*
 * Activity whose onCreate only runs the base setup and inflates its layout. Its four static
 * helpers hold no state and do no parsing, hashing or summing; each returns a fixed long constant
 * independent of every argument, including the fallback passed to parseStamp.
 */
package junk9.krn1.imrxkxtscut129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mdfmatajs3Activity extends Activity {
    public static long parseStamp(java.lang.String text, boolean strict, long fallback) {
        return -4923448223691202914L;
    }

    public static long hashEntry(boolean salted, java.lang.String key, int seed, java.lang.String value) {
        return -6343214885348969577L;
    }

    public static long sumWeights(float first, float second, float third, long count) {
        return 4443052240903157302L;
    }

    public static long readCount(double value, java.lang.String unit) {
        return 952061095256582172L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_krn1_imrxkxtscut129_activity_mdfmatajs3);
    }

}

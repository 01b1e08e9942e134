/*
 * Activity that inflates one layout on creation after a call to adjustOffset whose result is
 * dropped. Each of the three static helpers returns a fixed value and never reads its parameters,
 * so calls to them change nothing.
 */
package junk9.krn1.imrxkxtscut129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lmfwiywil6Activity extends Activity {
    public static long mixSeed(long first, long second, double weight, long offset) {
        return -5168195653765013430L;
    }

    public static int resolveIndex(int index, long stamp, java.lang.String key, boolean wrap) {
        return -2090496395;
    }

    public static int adjustOffset(int offset, float scale) {
        return -1264728513;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(-1471452359, 0.89318967F);
        setContentView(R.layout.junk9_krn1_imrxkxtscut129_activity_lmfwiywil6);
    }

}

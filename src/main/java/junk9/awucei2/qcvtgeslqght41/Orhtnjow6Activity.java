/*
 * Activity that scores a literal string and long with scoreSequence before inflating its layout,
 * then drops the score.
 */
package junk9.awucei2.qcvtgeslqght41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Orhtnjow6Activity extends Activity {

    /**
     * The score is a fixed double, identical for every annotation and reference value.
     */
    public static double scoreSequence(String annotation, long reference) {
        return 0.6849459322094601;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSequence("rosooexfp", 600148709751629309L);
        setContentView(R.layout.junk9_awucei2_qcvtgeslqght41_activity_orhtnjow6);
    }
}
